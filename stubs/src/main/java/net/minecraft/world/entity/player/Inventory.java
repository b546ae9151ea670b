// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;
    public final Player player;
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(SLOT_OFFHAND + 1, ItemStack.EMPTY));
    private int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelectedItem() { return items.get(selected); }

    public ItemStack setSelectedItem(ItemStack stack) { return items.set(selected, stack); }

    public int getFreeSlot() {
        for (int slot = 0; slot < INVENTORY_SIZE; slot++) {
            if (items.get(slot).isEmpty()) {
                return slot;
            }
        }
        return -1;
    }

    /** Merges the stack into matching stacks (selected slot and off hand first), then free slots; true if any was added. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        int before = stack.getCount();
        List<Integer> order = new ArrayList<>(List.of(selected, SLOT_OFFHAND));
        for (int slot = 0; slot < INVENTORY_SIZE; slot++) {
            order.add(slot);
        }
        for (int slot : order) {
            ItemStack existing = items.get(slot);
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack) && existing.isStackable()) {
                int moved = Math.min(stack.getCount(), getMaxStackSize(existing) - existing.getCount());
                if (moved > 0) {
                    existing.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        for (int free = getFreeSlot(); !stack.isEmpty() && free >= 0; free = getFreeSlot()) {
            items.set(free, stack.split(getMaxStackSize(stack)));
        }
        // Gives false when nothing fits, even for a creative player, whereas Minecraft's inventory
        // then empties the stack and reports success for a player with infinite materials.
        return stack.getCount() < before;
    }

    /** Ticks every stack: the selected one as the main hand, the off-hand one as the off hand, the rest with no slot. */
    public void tick() {
        for (int slot = 0; slot < items.size(); slot++) {
            EquipmentSlot hand = slot == selected ? EquipmentSlot.MAINHAND : slot == SLOT_OFFHAND ? EquipmentSlot.OFFHAND : null;
            items.get(slot).inventoryTick(player.level(), player, hand);
        }
    }

    @Override
    public int getContainerSize() { return items.size(); }

    @Override
    public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }

    @Override
    public ItemStack getItem(int slot) { return items.get(slot); }

    @Override
    public ItemStack removeItem(int slot, int amount) { return ContainerHelper.removeItem(items, slot, amount); }

    @Override
    public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(items, slot); }

    @Override
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    /**
     * Does nothing here, unlike Minecraft's inventory, which counts each change.
     */
    @Override
    public void setChanged() {
    }

    /**
     * Always true here, whereas Minecraft checks that the owning player is still within reach.
     */
    @Override
    public boolean stillValid(Player player) { return true; }
}
