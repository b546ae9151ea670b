// Stand-in for Minecraft 26.1.
package net.minecraft.core;

public final class SectionPos {
    private SectionPos() {
    }

    public static int blockToSectionCoord(int blockCoord) { return blockCoord >> 4; }
}
