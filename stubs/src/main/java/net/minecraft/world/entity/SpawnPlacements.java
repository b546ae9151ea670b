// Stand-in for Minecraft 26.1: net.minecraft.world.entity.SpawnPlacements, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SpawnPlacements {
    protected SpawnPlacements() {}
    public interface SpawnPredicate {
        boolean test(EntityType<?> p0, ServerLevel p1, EntitySpawnReason p2, BlockPos p3, RandomSource p4);
    }
}
