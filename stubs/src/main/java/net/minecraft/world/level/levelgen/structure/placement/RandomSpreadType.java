// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Locale;
import java.util.SplittableRandom;

public enum RandomSpreadType {
    /** Any offset in [0, limit) alike. */
    LINEAR,
    /** The mean of two draws: offsets near the region's middle are likelier. */
    TRIANGULAR;

    public static final Codec<RandomSpreadType> CODEC = Codec.STRING.comapFlatMap(name -> {
        for (RandomSpreadType type : values()) {
            if (type.name().toLowerCase(Locale.ROOT).equals(name)) {
                return DataResult.success(type);
            }
        }
        return DataResult.error(() -> "Unknown spread type: " + name);
    }, type -> type.name().toLowerCase(Locale.ROOT));

    public int evaluate(SplittableRandom random, int limit) {
        // The game draws these from its RandomSource, not SplittableRandom.
        return this == LINEAR ? random.nextInt(limit) : (random.nextInt(limit) + random.nextInt(limit)) / 2;
    }
}
