// Stand-in for Minecraft 26.1: net.minecraft.network.syncher.EntityDataSerializers, only what the mod uses.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN = null;
    public static final EntityDataSerializer<Integer> INT = null;
    public static final EntityDataSerializer<Optional<EntityReference<LivingEntity>>> OPTIONAL_LIVING_ENTITY_REFERENCE = null;
    protected EntityDataSerializers() {}
}
