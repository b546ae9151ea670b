/*
 * Container menu for the basic bear trap, with one bait slot followed by the standard player
 * inventory. On the server the block entity serves as both container and trap. On the client an
 * empty SimpleContainer only mirrors the slot. Any menu index below SLOT_COUNT is treated as a
 * trap slot by quickMoveStack. clicked compares the bait before and after each click and reports
 * changes to the trap on the server.
 */
package dev.callazo.outpostzerocampsites.menu;

import dev.callazo.outpostzerocampsites.block.entity.BearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu of the basic bear trap: its bait slot above the player inventory.
 */
public final class BearTrapMenu extends AbstractContainerMenu {
    /**
     * 80 centres the 16 pixel slot on a 176 pixel wide screen, since (176 − 16) / 2 = 80.
     */
    private static final int BAIT_SLOT_X = 80;
    private static final int BAIT_SLOT_Y = 12;
    private static final int INVENTORY_X = 8;
    /**
     * The player inventory starts at the same offset as in the advanced trap's menu.
     */
    private static final int INVENTORY_Y = 38;

    /**
     * The block entity on the server, a SimpleContainer on the client.
     */
    private final Container container;
    // Null on the client, which only mirrors the slots.
    private final @Nullable BearTrapBlockEntity trap;

    public BearTrapMenu(int containerId, Inventory inventory, BearTrapBlockEntity trap) {
        // Server side: the block entity is both slot container and bait recorder.
        this(containerId, inventory, trap, trap);
    }

    public BearTrapMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        // Client side: the buffer's contents are not read. Slot contents arrive through menu sync.
        this(containerId, inventory, new SimpleContainer(BearTrapBlockEntity.SLOT_COUNT), null);
    }

    private BearTrapMenu(int containerId, Inventory inventory, Container container, @Nullable BearTrapBlockEntity trap) {
        super(OpzcMenus.BEAR_TRAP.get(), containerId);
        // Throws if the container is smaller than SLOT_COUNT.
        checkContainerSize(container, BearTrapBlockEntity.SLOT_COUNT);
        this.container = container;
        this.trap = trap;
        // A plain Slot with no mayPlace override, so any item can be placed here by click or
        // shift-click.
        addSlot(new Slot(container, BearTrapBlockEntity.BAIT_SLOT, BAIT_SLOT_X, BAIT_SLOT_Y));
        addStandardInventorySlots(inventory, INVENTORY_X, INVENTORY_Y);
    }

    @Override
    public void clicked(int slotIndex, int button, @NotNull ClickType clickType, @NotNull Player player) {
        // Copied so that in-place changes during the click can't hide a difference.
        ItemStack previousBait = container.getItem(BearTrapBlockEntity.BAIT_SLOT).copy();
        super.clicked(slotIndex, button, clickType, player);
        // The trap remembers who baited it, for "Taken the Bait".
        if (trap != null && !ItemStack.matches(previousBait, trap.getBaitStack())) {
            // Called only on the server, whenever item, count or components of the bait differ
            // after the click.
            trap.recordBaitSlotChanged(player, previousBait);
        }
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        // Shift-click. It returns the pre-move copy on success and EMPTY when nothing moved.
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Trap slots empty into the player slots, filled from the end of the range. Player slots
        // can feed only the single bait slot.
        boolean moved = index < BearTrapBlockEntity.SLOT_COUNT
                ? moveItemStackTo(stack, BearTrapBlockEntity.SLOT_COUNT, slots.size(), true)
                : moveItemStackTo(stack, BearTrapBlockEntity.BAIT_SLOT, BearTrapBlockEntity.BAIT_SLOT + 1, false);
        // EMPTY signals that nothing moved.
        if (!moved) {
            return ItemStack.EMPTY;
        }

        // A fully moved stack clears the slot. Otherwise the partly moved slot is marked changed.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Take callback with the source stack's remainder.
        slot.onTake(player, stack);
        return original;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // The block entity decides validity on the server.
        return container.stillValid(player);
    }
}
