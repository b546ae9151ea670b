// Stand-in for NeoForge 26.1: net.neoforged.neoforge.common.crafting.IngredientType, a registered kind of custom ingredient and its codec.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.MapCodec;

public record IngredientType<T extends ICustomIngredient>(MapCodec<T> codec) {
}
