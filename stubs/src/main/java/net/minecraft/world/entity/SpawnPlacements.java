// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Entry> ENTRIES = new HashMap<>();
    private SpawnPlacements() {}
    public static <T> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // A second registration for the same type quietly replaces the first here, while Minecraft
        // throws.
        ENTRIES.put(type, new Entry(placement, heightmap, predicate));
    }
    private record Entry(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}
    @FunctionalInterface
    public interface SpawnPredicate<T> {
        boolean test(EntityType<T> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
