// Stand-in for Minecraft 26.1: net.minecraft.core.SectionPos, 16-block section coordinates.
package net.minecraft.core;

public final class SectionPos {
    private SectionPos() {
    }

    public static int blockToSectionCoord(int blockCoord) { return blockCoord >> 4; }
}
