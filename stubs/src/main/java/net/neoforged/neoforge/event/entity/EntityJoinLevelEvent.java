// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.entity.EntityJoinLevelEvent, only what the mod uses.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityJoinLevelEvent {
    protected EntityJoinLevelEvent() {}
    public Entity getEntity() { return null; }
    public Level getLevel() { return null; }
}
