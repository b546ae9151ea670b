/*
 * Picks a tent palette index from 0 to 6 from the biome at a block position. Biome tags are tested
 * in a fixed order: badlands, snowy_cold, dry, swamp, then lush. The first match sets weighted
 * odds, and a biome in none of these tags gets an even pick among all seven indices.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class TentPaletteSelector {
    /**
     * Palette indices that select returns.
     */
    public static final int RED = 0;
    public static final int WHITE = 1;
    public static final int GREEN = 2;
    public static final int BROWN = 3;
    public static final int LIGHT_GRAY = 4;
    public static final int ORANGE = 5;
    public static final int GRAY = 6;

    private static final TagKey<Biome> BADLANDS = tag("badlands");
    private static final TagKey<Biome> SNOWY_COLD = tag("snowy_cold");
    private static final TagKey<Biome> DRY = tag("dry");
    private static final TagKey<Biome> SWAMP = tag("swamp");
    private static final TagKey<Biome> LUSH = tag("lush");

    private TentPaletteSelector() {
    }

    public static int select(Structure.GenerationContext context, int x, int y, int z, RandomSource random) {
        // QuartPos.fromBlock turns block coordinates into the quarter coordinates the biome
        // resolver takes, so the lookup works in 4-block cells.
        Holder<Biome> biome = context.biomeResolver().getNoiseBiome(QuartPos.fromBlock(x), QuartPos.fromBlock(y), QuartPos.fromBlock(z));
        if (biome.is(BADLANDS)) {
            // Each weight list sums to 100. Here a pick of 0 to 54 gives ORANGE, 55 to 79 BROWN,
            // 80 to 89 RED and 90 to 99 GRAY.
            return weighted(random, ORANGE, 55, BROWN, 25, RED, 10, GRAY, 10);
        }
        if (biome.is(SNOWY_COLD)) {
            return weighted(random, WHITE, 45, LIGHT_GRAY, 25, GRAY, 15, GREEN, 15);
        }
        if (biome.is(DRY)) {
            return weighted(random, BROWN, 40, LIGHT_GRAY, 25, ORANGE, 20, GRAY, 15);
        }
        if (biome.is(SWAMP)) {
            return weighted(random, GREEN, 40, BROWN, 30, LIGHT_GRAY, 15, GRAY, 15);
        }
        if (biome.is(LUSH)) {
            return weighted(random, GREEN, 50, BROWN, 20, RED, 15, GRAY, 10, LIGHT_GRAY, 5);
        }
        // nextInt(7) gives 0 to 6, which covers every index above.
        return random.nextInt(7);
    }

    private static int weighted(RandomSource random, int firstPalette, int firstWeight, int secondPalette, int secondWeight,
                                int thirdPalette, int thirdWeight, int fourthPalette, int fourthWeight) {
        // Adds a fifth entry with weight zero. It is never chosen, because pick is always below
        // the total.
        return weighted(random, firstPalette, firstWeight, secondPalette, secondWeight, thirdPalette, thirdWeight,
            fourthPalette, fourthWeight, GRAY, 0);
    }

    private static int weighted(RandomSource random, int firstPalette, int firstWeight, int secondPalette, int secondWeight,
                                int thirdPalette, int thirdWeight, int fourthPalette, int fourthWeight,
                                int fifthPalette, int fifthWeight) {
        // Subtracts each weight in turn from a pick below the total and returns the first palette
        // that takes it below zero. The weights must sum to more than zero to serve as the nextInt
        // bound.
        int total = firstWeight + secondWeight + thirdWeight + fourthWeight + fifthWeight;
        int pick = random.nextInt(total);
        if ((pick -= firstWeight) < 0) return firstPalette;
        if ((pick -= secondWeight) < 0) return secondPalette;
        if ((pick -= thirdWeight) < 0) return thirdPalette;
        if ((pick -= fourthWeight) < 0) return fourthPalette;
        return fifthPalette;
    }

    private static TagKey<Biome> tag(String name) {
        // Tags live under outpostzerocampsites:tent_colours/, so "badlands" becomes
        // tent_colours/badlands.
        return TagKey.create(Registries.BIOME, Identifier.parse("outpostzerocampsites:tent_colours/" + name));
    }
}
