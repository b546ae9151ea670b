// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

@FunctionalInterface
public interface BiomeResolver {
    /**
     * The game's resolver also takes a Climate.Sampler; this stub passes only the quart
     * coordinates.
     */
    Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ);
}
