// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.material.FluidState;

/**
 * Unlike Minecraft, where WorldGenLevel is an interface backed by a limited generation region,
 * this stub is a class that forwards every call to a whole ServerLevel.
 */
public class WorldGenLevel implements LevelReader {
    private final ServerLevel level;

    public WorldGenLevel(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel getLevel() { return level; }

    public long getSeed() { return level.getSeed(); }

    public RandomSource getRandom() { return level.getRandom(); }

    public RegistryAccess registryAccess() { return level.registryAccess(); }

    public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }

    public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }

    public FluidState getFluidState(BlockPos pos) { return level.getFluidState(pos); }

    /** False if the block was already that state. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (level.getBlockState(pos) == state) {
            return false;
        }
        level.setBlock(pos, state, flags);
        return true;
    }

    public ChunkAccess getChunk(BlockPos pos) { return new ChunkAccess(level, ChunkPos.containing(pos)); }
}
