// Stand-in for Minecraft 26.1: net.minecraft.core.BlockPos, only what the mod uses.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = null;
    public BlockPos(int p0, int p1, int p2) {}
    protected BlockPos() {}
    public static long asLong(int p0, int p1, int p2) { return 0; }
    public static int getX(long p0) { return 0; }
    public static int getZ(long p0) { return 0; }
    public static BlockPos of(long p0) { return null; }
    public BlockPos above() { return null; }
    public long asLong() { return 0; }
    public BlockPos below() { return null; }
    public BlockPos immutable() { return null; }
    public BlockPos offset(int p0, int p1, int p2) { return null; }
    public BlockPos offset(BlockPos p0) { return null; }
    public BlockPos relative(Direction p0) { return null; }
    public BlockPos subtract(BlockPos p0) { return null; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {}
        public void set(int p0, int p1, int p2) {}
    }
}
