// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.ChunkGenerator, only what the mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.RandomState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ChunkGenerator {
    protected ChunkGenerator() {}
    public NoiseColumn getBaseColumn(int p0, int p1, LevelHeightAccessor p2, RandomState p3) { return null; }
    public int getFirstFreeHeight(int p0, int p1, Heightmap.Types p2, LevelHeightAccessor p3, RandomState p4) { return 0; }
}
