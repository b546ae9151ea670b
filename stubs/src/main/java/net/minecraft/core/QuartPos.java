// Stand-in for Minecraft 26.1.
package net.minecraft.core;

public final class QuartPos {
    private QuartPos() {
    }

    public static int fromBlock(int blockCoord) { return blockCoord >> 2; }
}
