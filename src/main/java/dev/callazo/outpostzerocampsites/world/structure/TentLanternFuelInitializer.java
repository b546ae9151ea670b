/*
 * Gives each mod lantern in a newly placed tent a repeatable random amount of fuel and turns it
 * off. It scans only the overlap of the piece bounds and the region being placed, and finds each
 * lantern's block entity. The fuel comes from a random seeded by the world seed, the piece origin
 * and the lantern position, so the same lantern in the same world always gets the same amount.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.util.LogHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public final class TentLanternFuelInitializer {
    /**
     * XORed into each lantern's seed along with the world seed and both positions.
     */
    private static final long TENT_LANTERN_SALT = 0x4C414E5445524E46L;

    private TentLanternFuelInitializer() {
    }

    public static void initialize(
            WorldGenLevel level,
            BlockPos pieceOrigin,
            BoundingBox pieceBounds,
            BoundingBox placementBounds
    ) {
        // Overlap of the piece bounds and the placement bounds. If they don't overlap, some min is
        // larger than its max, and the method returns without touching any block.
        int minX = Math.max(pieceBounds.minX(), placementBounds.minX());
        int minY = Math.max(pieceBounds.minY(), placementBounds.minY());
        int minZ = Math.max(pieceBounds.minZ(), placementBounds.minZ());
        int maxX = Math.min(pieceBounds.maxX(), placementBounds.maxX());
        int maxY = Math.min(pieceBounds.maxY(), placementBounds.maxY());
        int maxZ = Math.min(pieceBounds.maxZ(), placementBounds.maxZ());
        if (minX > maxX || minY > maxY || minZ > maxZ) {
            return;
        }

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int x = minX; x <= maxX; x++) {
                    mutable.set(x, y, z);
                    BlockState state = level.getBlockState(mutable);
                    if (!state.is(OpzcBlocks.LANTERN.get())) {
                        continue;
                    }
                    // Copied because the mutable position moves on the next loop step.
                    BlockPos lanternPos = mutable.immutable();
                    // A lantern block without the expected block entity is logged and left as it
                    // is.
                    if (!(level.getBlockEntity(lanternPos) instanceof LanternBlockEntity lantern)) {
                        LogHandler.dbg(LogHandler.DebugCat.PLACEMENT,
                                "Unable to seed tent lantern fuel: missing block entity at " + lanternPos);
                        continue;
                    }
                    RandomSource random = RandomSource.create(
                            level.getSeed() ^ pieceOrigin.asLong() ^ lanternPos.asLong() ^ TENT_LANTERN_SALT
                    );
                    // With chance TENT_LANTERN_EMPTY_CHANCE the lantern gets 0%. Otherwise
                    // nextInt(max) plus one gives 1 to TENT_LANTERN_MAX_FUEL_PERCENT inclusive.
                    boolean empty = random.nextFloat() < OpzcDefaults.TENT_LANTERN_EMPTY_CHANCE;
                    int fuelPercent = empty ? 0 : 1 + random.nextInt(OpzcDefaults.TENT_LANTERN_MAX_FUEL_PERCENT);
                    // Percent of one coal's fuel, multiplied before dividing so it rounds down
                    // only once. For example, 1600 ticks at 25% gives 400.
                    int fuelTicks = (OpzcDefaults.LANTERN_COAL_FUEL_TICKS * fuelPercent) / 100;
                    lantern.setFuelTicks(fuelTicks);
                    // Lit lanterns are switched off; an unlit one isn't written again.
                    if (state.getValue(LanternBlock.LIT)) {
                        level.setBlock(lanternPos, state.setValue(LanternBlock.LIT, false), 35);
                    }
                    LogHandler.dbg(LogHandler.DebugCat.PLACEMENT,
                            "Seeded tent lantern pos=" + lanternPos + " fuel=" + fuelPercent
                                    + "% ticks=" + fuelTicks + " lit=false");
                }
            }
        }
    }
}
