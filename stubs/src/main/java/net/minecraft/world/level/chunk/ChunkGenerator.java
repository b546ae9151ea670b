// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import java.util.function.BiFunction;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
    private final int minY;
    private final int genDepth;
    private final BiFunction<Integer, Integer, BlockState[]> columns;
    private final BiomeResolver biomeSource;

    /**
     * Terrain from minY up through genDepth blocks: columns gives the blocks of column (x, z) from minY upward
     * (missing or null ones are air); biomeSource gives the biome at quart (4-block) coordinates.
     */
    public ChunkGenerator(int minY, int genDepth, BiFunction<Integer, Integer, BlockState[]> columns, BiomeResolver biomeSource) {
        this.minY = minY;
        this.genDepth = genDepth;
        this.columns = columns;
        this.biomeSource = biomeSource;
    }

    public int getMinY() { return minY; }

    public int getGenDepth() { return genDepth; }

    public BiomeResolver getBiomeSource() { return biomeSource; }

    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor heightAccessor, RandomState randomState) {
        return new NoiseColumn(minY, columns.apply(x, z));
    }

    /** One above the highest block of the column that counts for the heightmap (the bottom if none does). */
    public int getFirstFreeHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor heightAccessor, RandomState randomState) {
        NoiseColumn column = getBaseColumn(x, z, heightAccessor, randomState);
        for (int y = minY + genDepth - 1; y >= minY; y--) {
            if (type.isOpaque().test(column.getBlock(y))) {
                return y + 1;
            }
        }
        return minY;
    }
}
