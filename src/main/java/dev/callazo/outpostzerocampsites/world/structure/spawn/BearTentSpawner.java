/*
 * Places a configured number of bears near each generated tent, in two phases. During world
 * generation, queueForTent stores the tent's origin and a copy of its bounds in a per-dimension
 * queue that all calls share. Later, processPending takes a server level and drains that
 * dimension's queue, putting back requests whose padded area is not yet loaded. For each ready
 * request, spawnForTent seeds a random source from the world seed and the tent origin, picks a
 * species from biome tags, then asks findCandidate for ground on a random side of the tent and
 * checks it before adding each bear. clearPending discards every queued request in all dimensions.
 */
package dev.callazo.outpostzerocampsites.world.structure.spawn;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BearEntity;
import dev.callazo.outpostzerocampsites.entity.BlackBearEntity;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcEntities;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.neoforged.neoforge.event.EventHooks;

/**
 * Spawns biome-appropriate bears on solid ground just outside a tent's
 * footprint.
 * <p>
 * Requests are queued during world generation and only processed once the
 * area around the tent is loaded.
 */
public final class BearTentSpawner {
    /**
     * Biome tags read by selectSpecies: a biome in exactly one of the two tags fixes the species,
     * and any other biome gets a coin flip.
     */
    private static final TagKey<Biome> BROWN_BEAR_SPAWN_BIOMES =
            TagKey.create(Registries.BIOME, Identifier.parse("outpostzerocampsites:brown_bear_spawns"));
    private static final TagKey<Biome> BLACK_BEAR_SPAWN_BIOMES =
            TagKey.create(Registries.BIOME, Identifier.parse("outpostzerocampsites:black_bear_spawns"));
    /**
     * XORed with the world seed and the packed tent origin in spawnForTent, so each tent has a
     * fixed random sequence for a given world; changing this value changes the species, counts and
     * positions every tent gets.
     */
    private static final long TENT_BEAR_SALT = 0x4252_4f57_4e42_4541L;
    /**
     * Static queues keyed by dimension, shared by every level and call. A queue is created inside
     * compute in queueForTent and removed by processPending once empty, or all at once by
     * clearPending.
     */
    private static final ConcurrentMap<ResourceKey<Level>, Queue<TentSpawnRequest>> PENDING_SPAWNS =
            new ConcurrentHashMap<>();

    private BearTentSpawner() {}

    public static void queueForTent(
            WorldGenLevel level,
            BlockPos pieceOrigin,
            BoundingBox pieceBounds,
            BoundingBox placementBounds
    ) {
        // Only the call whose placement bounds contain the piece origin queues a request, so a
        // tent placed through several non-overlapping bounds boxes is queued once.
        if (!placementBounds.isInside(pieceOrigin)) return;
        ServerLevel serverLevel = level.getLevel();
        // Field-by-field copy, so the stored request keeps its own box rather than the caller's
        // object.
        BoundingBox copiedBounds = new BoundingBox(
                pieceBounds.minX(), pieceBounds.minY(), pieceBounds.minZ(),
                pieceBounds.maxX(), pieceBounds.maxY(), pieceBounds.maxZ()
        );
        // Creating the queue and offering the request happen in one map operation, and the removal
        // in processPending re-checks emptiness inside computeIfPresent, so a request added here
        // cannot vanish with a queue being dropped.
        PENDING_SPAWNS.compute(serverLevel.dimension(), (ignored, queue) -> {
            Queue<TentSpawnRequest> pending = queue == null ? new ConcurrentLinkedQueue<>() : queue;
            // immutable() stops a mutable position passed in from changing the stored origin
            // later.
            pending.offer(new TentSpawnRequest(pieceOrigin.immutable(), copiedBounds));
            return pending;
        });
    }

    /**
     * Handles at most the number of requests present on entry, so a request re-offered because its
     * area is unloaded is not retried in the same call. Example: with 3 queued and the first
     * unloaded, it moves to the tail and the loop ends after polling the other two.
     */
    public static void processPending(ServerLevel level) {
        Queue<TentSpawnRequest> queue = PENDING_SPAWNS.get(level.dimension());
        if (queue == null || queue.isEmpty()) return;
        int pendingCount = queue.size();
        for (int i = 0; i < pendingCount; i++) {
            TentSpawnRequest request = queue.poll();
            // poll returns null once the queue has run dry, ending this pass early.
            if (request == null) break;
            if (!isSpawnAreaLoaded(level, request.pieceBounds())) {
                queue.offer(request);
                continue;
            }
            spawnForTent(level, request.pieceOrigin(), request.pieceBounds());
        }
        // Emptiness is checked again inside computeIfPresent, so a request queued after this check
        // keeps its queue in the map.
        if (queue.isEmpty()) {
            PENDING_SPAWNS.computeIfPresent(level.dimension(), (ignored, pending) -> pending.isEmpty() ? null : pending);
        }
    }

    /**
     * Requests still waiting when this runs never produce bears.
     */
    public static void clearPending() {
        PENDING_SPAWNS.clear();
    }

    /**
     * The same world seed and tent origin always give the same species, count and random draws,
     * but the bears placed still depend on terrain and collisions at that moment.
     */
    private static void spawnForTent(ServerLevel level, BlockPos pieceOrigin, BoundingBox pieceBounds) {
        RandomSource random = RandomSource.create(level.getSeed() ^ pieceOrigin.asLong() ^ TENT_BEAR_SALT);
        BearSpecies species = selectSpecies(level.getBiome(pieceOrigin), random);
        // The count is uniform over MIN..MAX inclusive; for example, min 1 and max 3 gives 1 +
        // nextInt(3), so 1, 2 or 3.
        int wanted = OpzcDefaults.BEAR_TENT_MIN_COUNT + random.nextInt(
                OpzcDefaults.BEAR_TENT_MAX_COUNT - OpzcDefaults.BEAR_TENT_MIN_COUNT + 1
        );
        int spawned = 0;

        // The attempt cap can end the loop with fewer bears than wanted, because a missing ground
        // spot, a null entity or a collision each uses up an attempt.
        for (int attempt = 0; attempt < OpzcDefaults.BEAR_TENT_SPAWN_ATTEMPTS && spawned < wanted; attempt++) {
            BlockPos candidate = findCandidate(level, pieceBounds, random);
            // A null candidate means the scanned column had no usable ground.
            if (candidate == null || !isSuitableTentSurface(level, candidate)) continue;

            BearEntity bear = createBear(level, species);
            if (bear == null) continue;
            // Centres the bear on the block with a random yaw in [0, 360) and zero pitch; the
            // position must be set first, because noCollision tests the bear's box where it
            // stands.
            bear.snapTo(candidate.getX() + 0.5D, candidate.getY(), candidate.getZ() + 0.5D,
                    random.nextFloat() * 360.0F, 0.0F);
            if (!level.noCollision(bear)) continue;

            // setAge runs after finalizing, so the age chosen here is the one the bear keeps.
            EventHooks.finalizeMobSpawn(
                    bear, level, level.getCurrentDifficultyAt(candidate), EntitySpawnReason.STRUCTURE, null
            );
            // Only the second bear placed (spawned == 1) can be a baby; the first and any later
            // bears are set to age 0.
            if (spawned == 1 && random.nextFloat() < OpzcDefaults.BEAR_TENT_SECOND_BEAR_BABY_CHANCE)
                bear.setAge(OpzcDefaults.BEAR_TENT_BABY_AGE_TICKS);
            else bear.setAge(0);
            bear.markTentBear(pieceOrigin);
            level.addFreshEntity(bear);
            spawned++;
        }
    }

    /**
     * Checks only the four corners of the bounds widened by the padding, at the tent's lowest Y.
     * Example: X 10..14 with padding 8 tests X -2 and X 22.
     */
    private static boolean isSpawnAreaLoaded(ServerLevel level, BoundingBox pieceBounds) {
        int minX = pieceBounds.minX() - OpzcDefaults.BEAR_TENT_SPAWN_AREA_PADDING;
        int minZ = pieceBounds.minZ() - OpzcDefaults.BEAR_TENT_SPAWN_AREA_PADDING;
        int maxX = pieceBounds.maxX() + OpzcDefaults.BEAR_TENT_SPAWN_AREA_PADDING;
        int maxZ = pieceBounds.maxZ() + OpzcDefaults.BEAR_TENT_SPAWN_AREA_PADDING;
        return level.isLoaded(new BlockPos(minX, pieceBounds.minY(), minZ))
                && level.isLoaded(new BlockPos(minX, pieceBounds.minY(), maxZ))
                && level.isLoaded(new BlockPos(maxX, pieceBounds.minY(), minZ))
                && level.isLoaded(new BlockPos(maxX, pieceBounds.minY(), maxZ));
    }

    /**
     * Example: a biome in both tags or in neither gets a random species, and a biome only in the
     * brown tag always gets brown.
     */
    private static BearSpecies selectSpecies(Holder<Biome> biome, RandomSource random) {
        boolean brownHabitat = biome.is(BROWN_BEAR_SPAWN_BIOMES);
        boolean blackHabitat = biome.is(BLACK_BEAR_SPAWN_BIOMES);
        if (brownHabitat != blackHabitat) return brownHabitat ? BearSpecies.BROWN : BearSpecies.BLACK;
        return random.nextBoolean() ? BearSpecies.BROWN : BearSpecies.BLACK;
    }

    /**
     * The caller skips a null from create and counts that attempt as used.
     */
    private static BearEntity createBear(ServerLevel level, BearSpecies species) {
        return switch (species) {
            case BROWN -> OpzcEntities.BROWN_BEAR.get().create(level, EntitySpawnReason.STRUCTURE);
            case BLACK -> OpzcEntities.BLACK_BEAR.get().create(level, EntitySpawnReason.STRUCTURE);
        };
    }

    /**
     * Picks one of four sides evenly: 0 is the min-X face, 1 max-X, 2 min-Z and any other value
     * max-Z. The point lies distance blocks out from that face, anywhere along it, extended by
     * SIDE_PADDING past each end. Example: bounds X 0..4, Z 0..4, distance 6 and padding 2 give,
     * for case 0, x = -6 and z in -2..6.
     */
    private static BlockPos findCandidate(ServerLevel level, BoundingBox pieceBounds, RandomSource random) {
        int distance = OpzcDefaults.BEAR_TENT_MIN_SPAWN_DISTANCE + random.nextInt(
                OpzcDefaults.BEAR_TENT_MAX_SPAWN_DISTANCE - OpzcDefaults.BEAR_TENT_MIN_SPAWN_DISTANCE + 1
        );
        int x;
        int z;
        switch (random.nextInt(4)) {
            case 0 -> {
                x = pieceBounds.minX() - distance;
                z = between(random, pieceBounds.minZ() - OpzcDefaults.BEAR_TENT_SIDE_PADDING,
                        pieceBounds.maxZ() + OpzcDefaults.BEAR_TENT_SIDE_PADDING);
            }
            case 1 -> {
                x = pieceBounds.maxX() + distance;
                z = between(random, pieceBounds.minZ() - OpzcDefaults.BEAR_TENT_SIDE_PADDING,
                        pieceBounds.maxZ() + OpzcDefaults.BEAR_TENT_SIDE_PADDING);
            }
            case 2 -> {
                x = between(random, pieceBounds.minX() - OpzcDefaults.BEAR_TENT_SIDE_PADDING,
                        pieceBounds.maxX() + OpzcDefaults.BEAR_TENT_SIDE_PADDING);
                z = pieceBounds.minZ() - distance;
            }
            default -> {
                x = between(random, pieceBounds.minX() - OpzcDefaults.BEAR_TENT_SIDE_PADDING,
                        pieceBounds.maxX() + OpzcDefaults.BEAR_TENT_SIDE_PADDING);
                z = pieceBounds.maxZ() + distance;
            }
        }
        // The ground search is centred on the tent's lowest Y, not on the terrain height at the
        // candidate.
        return findGroundNearTent(level, x, z, pieceBounds.minY());
    }

    /**
     * Scans down from SEARCH_UP above the tent base to SEARCH_DOWN below it. Clamping to getMaxY()
     * - 1 and getMinY() + 1 keeps every block read by the loop and by isSuitableTentSurface inside
     * the world's height.
     */
    private static BlockPos findGroundNearTent(ServerLevel level, int x, int z, int tentBaseY) {
        int startY = Math.min(level.getMaxY() - 1, tentBaseY + OpzcDefaults.BEAR_TENT_GROUND_SEARCH_UP);
        int endY = Math.max(level.getMinY() + 1, tentBaseY - OpzcDefaults.BEAR_TENT_GROUND_SEARCH_DOWN);
        for (int y = startY; y >= endY; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState feet = level.getBlockState(pos);
            BlockState ground = level.getBlockState(pos.below());
            // Keep scanning down through tree logs and leaves
            if (feet.is(BlockTags.LOGS) || feet.is(BlockTags.LEAVES)
                    || ground.is(BlockTags.LOGS) || ground.is(BlockTags.LEAVES)) continue;
            // Air and other non-sturdy ground is passed over, so the scan continues to a lower
            // floor.
            if (!ground.isFaceSturdy(level, pos.below(), Direction.UP)) continue;

            // The first sturdy, non-tree ground decides the column: if that spot fails the full
            // check, for example because water sits on it, the column yields null instead of
            // scanning lower.
            return isSuitableTentSurface(level, pos) ? pos : null;
        }
        return null;
    }

    /**
     * A spot is valid when the block below is sturdy on top, is not a log or leaves and holds no
     * fluid, and the feet and head blocks have no fluid and no collision shape. This only tests a
     * two-block column; the bear's full box is tested later by noCollision.
     */
    private static boolean isSuitableTentSurface(ServerLevel level, BlockPos pos) {
        BlockPos below = pos.below();
        BlockPos above = pos.above();
        BlockState ground = level.getBlockState(below);
        BlockState feet = level.getBlockState(pos);
        BlockState head = level.getBlockState(above);
        if (ground.is(BlockTags.LOGS) || ground.is(BlockTags.LEAVES)) return false;
        return ground.getFluidState().isEmpty()
                && level.getFluidState(pos).isEmpty()
                && level.getFluidState(above).isEmpty()
                && ground.isFaceSturdy(level, below, Direction.UP)
                && feet.getCollisionShape(level, pos).isEmpty()
                && head.getCollisionShape(level, above).isEmpty();
    }

    /**
     * Uniform inclusive pick; min 3 and max 5 gives 3 + nextInt(3). max must be at least min,
     * since nextInt needs a positive bound.
     */
    private static int between(RandomSource random, int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    private record TentSpawnRequest(BlockPos pieceOrigin, BoundingBox pieceBounds) {}

    private enum BearSpecies {
        BROWN,
        BLACK
    }
}
