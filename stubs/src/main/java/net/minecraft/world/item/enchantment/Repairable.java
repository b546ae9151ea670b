// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Holds a tag here, where the game's Repairable holds a HolderSet of items.
 */
public record Repairable(TagKey<Item> items) {
    public boolean isValidRepairItem(ItemStack stack) { return stack.is(items); }
}
