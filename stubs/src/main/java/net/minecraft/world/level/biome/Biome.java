// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class Biome {
    protected Biome() {
    }

    /** A biome JSON; the stand-in keeps none of its settings. */
    public static final Codec<Biome> DIRECT_CODEC = Codec.of((in, lookup) -> in instanceof java.util.Map<?, ?>
            ? DataResult.success(new Biome()) : DataResult.error(() -> "Not a biome: " + in), biome -> new java.util.LinkedHashMap<String, Object>());
}
