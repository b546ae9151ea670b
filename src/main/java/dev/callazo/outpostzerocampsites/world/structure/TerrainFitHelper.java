package dev.callazo.outpostzerocampsites.world.structure;

import java.util.Arrays;

/** Selects the median of the sampled surface heights, or the fallback when there are none. */
public final class TerrainFitHelper {
    private TerrainFitHelper() {
    }

    /**
     * Sorts the first sampleCount entries of the caller's array in place. sampleCount must not
     * exceed the array length. An even count takes the upper middle, so [3, 5, 7, 9] gives 7.
     */
    public static int chooseSurfaceY(int[] sampleHeights, int sampleCount, int fallbackSurfaceY) {
        if (sampleCount <= 0) {
            return fallbackSurfaceY;
        }
        Arrays.sort(sampleHeights, 0, sampleCount);
        return sampleHeights[sampleCount / 2];
    }
}
