// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EntityType, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityType<T> {
    protected EntityType() {}
    public T create(ServerLevel p0, EntitySpawnReason p1) { return null; }
}
