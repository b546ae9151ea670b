// Stand-in for Minecraft 26.1: net.minecraft.world.item.ItemStackTemplate, an immutable description of a stack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;

public record ItemStackTemplate(Item item, int count, DataComponentMap components) {
    public static ItemStackTemplate fromNonEmptyStack(ItemStack stack) {
        if (stack.isEmpty()) {
            throw new IllegalArgumentException("Empty stack");
        }
        return new ItemStackTemplate(stack.getItem(), stack.getCount(), stack.getComponents());
    }

    public ItemStack create() {
        ItemStack stack = new ItemStack(item, count);
        stack.applyComponents(components);
        return stack;
    }
}
