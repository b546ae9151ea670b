// Stand-in for Minecraft 26.1: net.minecraft.world.level.WorldGenLevel, only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class WorldGenLevel {
    protected WorldGenLevel() {}
    public BlockEntity getBlockEntity(BlockPos p0) { return null; }
    public BlockState getBlockState(BlockPos p0) { return null; }
    public ChunkAccess getChunk(BlockPos p0) { return null; }
    public ServerLevel getLevel() { return null; }
    public RandomSource getRandom() { return null; }
    public long getSeed() { return 0; }
    public RegistryAccess registryAccess() { return null; }
    public boolean setBlock(BlockPos p0, BlockState p1, int p2) { return false; }
}
