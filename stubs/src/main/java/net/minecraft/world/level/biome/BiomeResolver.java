// Stand-in for Minecraft 26.1: net.minecraft.world.level.biome.BiomeResolver, only what the mod uses.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BiomeResolver {
    protected BiomeResolver() {}
    public Holder<Biome> getNoiseBiome(int p0, int p1, int p2) { return null; }
}
