// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent, only what the mod uses.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.EntityType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityAttributeCreationEvent {
    protected EntityAttributeCreationEvent() {}
    public void put(EntityType p0, AttributeSupplier p1) {}
}
