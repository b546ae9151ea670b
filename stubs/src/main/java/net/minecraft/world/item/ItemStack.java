// Stand-in for Minecraft 26.1: net.minecraft.world.item.ItemStack, only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemStack {
    public static final ItemStack EMPTY = null;
    public ItemStack(Item p0) {}
    protected ItemStack() {}
    public static boolean isSameItemSameComponents(ItemStack p0, ItemStack p1) { return false; }
    public void applyComponents(DataComponentMap p0) {}
    public ItemStack copy() { return null; }
    public <V> V get(DataComponentType<V> p0) { return null; }
    public int getCount() { return 0; }
    public Item getItem() { return null; }
    public int getMaxStackSize() { return 0; }
    public void grow(int p0) {}
    public boolean is(TagKey<Item> p0) { return false; }
    public boolean is(Item p0) { return false; }
    public boolean isEmpty() { return false; }
    public <V> void set(DataComponentType<V> p0, V p1) {}
    public void setCount(int p0) {}
    public void shrink(int p0) {}
}
