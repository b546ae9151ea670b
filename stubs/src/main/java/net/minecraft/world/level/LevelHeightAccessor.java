// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getMinY();

    int getHeight();

    /** The highest block position. */
    default int getMaxY() { return getMinY() + getHeight() - 1; }

    static LevelHeightAccessor create(int minY, int height) {
        return new LevelHeightAccessor() {
            @Override
            public int getMinY() { return minY; }

            @Override
            public int getHeight() { return height; }
        };
    }
}
