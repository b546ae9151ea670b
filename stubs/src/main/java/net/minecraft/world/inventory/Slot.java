// Stand-in for Minecraft 26.1: net.minecraft.world.inventory.Slot, only what the mod uses.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Slot {
    protected Slot() {}
    public boolean hasItem() { return false; }
    public int x;
    public int y;
    public ItemStack getItem() { return ItemStack.EMPTY; }
}
