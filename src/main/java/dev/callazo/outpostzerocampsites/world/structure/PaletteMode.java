/*
 * Names the two palette selection modes; the codec reads them from trimmed, case-insensitive
 * strings and writes them as lowercase names.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Locale;

public enum PaletteMode {
    RANDOM,
    TENT_BIOME;

    public static final Codec<PaletteMode> CODEC = Codec.STRING.comapFlatMap(
        value -> switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "random" -> DataResult.success(RANDOM);
            case "tent_biome" -> DataResult.success(TENT_BIOME);
            // Any other string fails decoding with an error result.
            default -> DataResult.error(() -> "Unknown OPZC palette mode: " + value);
        },
        mode -> switch (mode) {
            case RANDOM -> "random";
            case TENT_BIOME -> "tent_biome";
        }
    );
}
