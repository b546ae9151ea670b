// Stand-in for Minecraft 26.1: net.minecraft.world.entity.player.Inventory, only what the mod uses.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityEquipment;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Inventory {
    protected Inventory() {}
    public boolean add(ItemStack p0) { return false; }
    public Inventory(Player player, EntityEquipment equipment) {}
    public ItemStack getSelectedItem() { return ItemStack.EMPTY; }
    public void setSelectedItem(ItemStack stack) {}
    public void tick() {}
}
