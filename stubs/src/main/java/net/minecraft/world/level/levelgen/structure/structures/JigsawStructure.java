// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.structures;

public final class JigsawStructure {
    private JigsawStructure() {
    }

    /** How far pieces may lie from the start, horizontally and vertically. */
    public record MaxDistance(int horizontal, int vertical) {
        public MaxDistance(int distance) {
            this(distance, distance);
        }
    }
}
