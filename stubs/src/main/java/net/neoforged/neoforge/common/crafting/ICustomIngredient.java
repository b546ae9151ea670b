// Stand-in for NeoForge 26.1: net.neoforged.neoforge.common.crafting.ICustomIngredient, only what the mod uses.
package net.neoforged.neoforge.common.crafting;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ICustomIngredient {
    default SlotDisplay display() { return null; }
    default IngredientType<?> getType() { return null; }
    default boolean isSimple() { return false; }
    default Stream<Holder<Item>> items() { return null; }
    default boolean test(ItemStack p0) { return false; }
}
