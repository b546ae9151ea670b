// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity, only what the mod uses.
package net.minecraft.world.level.block.entity;
import net.minecraft.world.MenuProvider;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.chat.Component;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.ValueInput;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomizableContainerBlockEntity extends BlockEntity implements MenuProvider {
    public RandomizableContainerBlockEntity(BlockEntityType p0, BlockPos p1, BlockState p2) {}
    protected RandomizableContainerBlockEntity() {}
    public BlockPos getBlockPos() { return null; }
    public Level getLevel() { return null; }
    public int getMaxStackSize() { return 0; }
    public void onDataPacket(Connection p0, ValueInput p1) {}
    public void setLootTable(ResourceKey<LootTable> p0, long p1) {}
    public boolean canPlaceItem(int p0, ItemStack p1) { return false; }
    protected AbstractContainerMenu createMenu(int p0, Inventory p1) { return null; }
    public int getContainerSize() { return 0; }
    protected Component getDefaultName() { return null; }
    protected NonNullList<ItemStack> getItems() { return null; }
    protected void setItems(NonNullList<ItemStack> p0) {}
    public boolean stillValid(Player p0) { return false; }
}
