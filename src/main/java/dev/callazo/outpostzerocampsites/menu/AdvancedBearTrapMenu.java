/*
 * Container menu for the advanced bear trap. The server constructor uses the block entity as both
 * container and trap. The client constructor mirrors the slots with an empty SimpleContainer of
 * SLOT_COUNT and no trap. Slots are added in a fixed order: bait slot, then the storage slots,
 * then the standard player inventory. quickMoveStack relies on this order, treating any menu index
 * below SLOT_COUNT as a trap slot. clicked snapshots the bait before each click and, on the
 * server, reports any change to the trap.
 */
package dev.callazo.outpostzerocampsites.menu;

import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu of the advanced bear trap: a bait slot and five take-only storage slots
 * (the loot of what died in the trap), matching AdvancedBearTrapScreen's layout.
 */
public final class AdvancedBearTrapMenu extends AbstractContainerMenu {
    /**
     * GUI pixel positions relative to the screen's top-left corner. Storage slot i sits at 62 plus
     * 18 times i, so slot 2 is at x 98.
     */
    private static final int BAIT_SLOT_X = 26;
    private static final int STORAGE_X = 62;
    private static final int SLOT_Y = 12;
    private static final int SLOT_SPACING = 18;
    private static final int INVENTORY_X = 8;
    private static final int INVENTORY_Y = 38;

    /**
     * Holds the trap's items. It is the block entity itself on the server and a plain
     * SimpleContainer on the client.
     */
    private final Container container;
    // Null on the client, which only mirrors the slots.
    private final @Nullable AdvancedBearTrapBlockEntity trap;

    public AdvancedBearTrapMenu(int containerId, Inventory inventory, AdvancedBearTrapBlockEntity trap) {
        // Server side: the same object serves as the slot container and as the trap that records
        // bait changes.
        this(containerId, inventory, trap, trap);
    }

    public AdvancedBearTrapMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        // Client side: the buffer's contents are not read here. The empty container is filled by
        // slot sync.
        this(containerId, inventory, new SimpleContainer(AdvancedBearTrapBlockEntity.SLOT_COUNT), null);
    }

    private AdvancedBearTrapMenu(
            int containerId,
            Inventory inventory,
            Container container,
            @Nullable AdvancedBearTrapBlockEntity trap) {
        super(OpzcMenus.ADVANCED_BEAR_TRAP.get(), containerId);
        // Throws when the container has fewer than SLOT_COUNT slots, before any slot could point
        // past its end.
        checkContainerSize(container, AdvancedBearTrapBlockEntity.SLOT_COUNT);
        this.container = container;
        this.trap = trap;

        // Bait slot. Items failing isBait are refused by clicks and by moveItemStackTo alike.
        addSlot(new Slot(container, AdvancedBearTrapBlockEntity.BAIT_SLOT, BAIT_SLOT_X, SLOT_Y) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                return isBait(stack);
            }
        });
        for (int i = 0; i < AdvancedBearTrapBlockEntity.STORAGE_COUNT; i++) {
            addSlot(new Slot(container, AdvancedBearTrapBlockEntity.STORAGE_START + i, STORAGE_X + i * SLOT_SPACING, SLOT_Y) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    // Players can take from storage but never insert into it, including by
                    // shift-click.
                    return false;
                }
            });
        }
        // Adds the standard 27 main inventory slots and 9 hotbar slots after the trap's slots.
        addStandardInventorySlots(inventory, INVENTORY_X, INVENTORY_Y);
    }

    // Same rule as the trap's hopper filter: anything but the plain item form of a block.
    private static boolean isBait(ItemStack stack) {
        // Any non-block item passes. A BlockItem passes only if its own description id differs
        // from that of the block it places.
        return !(stack.getItem() instanceof BlockItem blockItem)
                || !stack.getItem().getDescriptionId().equals(blockItem.getBlock().getDescriptionId());
    }

    @Override
    public void clicked(int slotIndex, int button, @NotNull ClickType clickType, @NotNull Player player) {
        // The copy is needed because the click can change the slot's stack in place, which would
        // make the before and after comparison see no difference.
        ItemStack previousBait = container.getItem(AdvancedBearTrapBlockEntity.BAIT_SLOT).copy();
        super.clicked(slotIndex, button, clickType, player);
        // The trap remembers who baited it, for "Taken the Bait".
        if (trap != null && !ItemStack.matches(previousBait, trap.getBaitStack())) {
            trap.recordBaitSlotChanged(player, previousBait);
        }
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        // Shift-click handler. It returns the original stack when something moved and EMPTY
        // otherwise.
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // From a trap slot, the stack goes to the player slots, filled from the end of the range.
        // From a player slot, it can go only into the bait slot, so storage never receives items
        // this way.
        boolean moved = index < AdvancedBearTrapBlockEntity.SLOT_COUNT
                ? moveItemStackTo(stack, AdvancedBearTrapBlockEntity.SLOT_COUNT, slots.size(), true)
                : moveItemStackTo(stack, AdvancedBearTrapBlockEntity.BAIT_SLOT, AdvancedBearTrapBlockEntity.BAIT_SLOT + 1, false);
        // Returning EMPTY tells the caller that nothing moved.
        if (!moved) {
            return ItemStack.EMPTY;
        }

        // A stack moved in full leaves the source slot cleared. A partly moved stack is marked
        // changed instead.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Runs the slot's take callback with what remains in the source stack.
        slot.onTake(player, stack);
        // The copy taken before the move, not the stack as it is after.
        return original;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // Delegates to the container, so on the server the block entity decides whether the player
        // may keep the menu open.
        return container.stillValid(player);
    }
}
