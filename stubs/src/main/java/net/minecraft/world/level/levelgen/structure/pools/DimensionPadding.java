// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.DimensionPadding, blocks kept free at the bottom and top of the world.
package net.minecraft.world.level.levelgen.structure.pools;

public record DimensionPadding(int bottom, int top) {
    public static final DimensionPadding ZERO = new DimensionPadding(0, 0);
}
