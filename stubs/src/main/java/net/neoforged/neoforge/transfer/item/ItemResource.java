// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemResource {
    public static final ItemResource EMPTY = new ItemResource(ItemStack.EMPTY);
    private final ItemStack prototype;

    private ItemResource(ItemStack prototype) {
        this.prototype = prototype;
    }

    public static ItemResource of(ItemStack stack) { return stack.isEmpty() ? EMPTY : new ItemResource(stack.copyWithCount(1)); }

    public static ItemResource of(Item item) { return of(new ItemStack(item)); }

    public boolean isEmpty() { return prototype.isEmpty(); }

    public Item getItem() { return prototype.getItem(); }

    public boolean matches(ItemStack stack) { return ItemStack.isSameItemSameComponents(prototype, stack); }

    public ItemStack toStack(int count) { return prototype.copyWithCount(count); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemResource resource && resource.matches(prototype); }

    @Override
    public int hashCode() { return getItem().hashCode(); }
}
