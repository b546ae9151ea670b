// Stand-in for Minecraft 26.1: net.minecraft.core.NonNullList, only what the mod uses.
package net.minecraft.core;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class NonNullList<T> {
    protected NonNullList() {}
    public static NonNullList<ItemStack> withSize(int p0, ItemStack p1) { return null; }
    public T get(int p0) { return null; }
    public T set(int p0, T p1) { return null; }
    public int size() { return 0; }
}
