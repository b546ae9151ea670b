/*
 * Container menu for the fish trap: one bait slot, OUTPUT_COUNT catch slots, then the standard
 * player inventory. The server constructor passes the block entity as both container and trap. The
 * client uses an empty SimpleContainer and no trap. The trap reference is only captured by the
 * bait slot's filter and is not kept as a field, and unlike the bear trap menus no click hook
 * records bait changes. quickMoveStack treats any menu index below SLOT_COUNT as a trap slot.
 */
package dev.callazo.outpostzerocampsites.menu;

import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcMenus;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu of the fish trap: a bait slot that takes only fish trap baits and seven
 * take-only catch slots, matching FishTrapScreen's layout.
 */
public final class FishTrapMenu extends AbstractContainerMenu {
    /**
     * Catch slot i sits at 44 plus 18 times i. For example, slot 0 is at x 44 and slot 6 at x 152.
     */
    private static final int BAIT_SLOT_X = 8;
    private static final int OUTPUT_X = 44;
    private static final int SLOT_Y = 12;
    private static final int SLOT_SPACING = 18;
    private static final int INVENTORY_X = 8;
    /**
     * Three pixels lower than in the bear trap menus.
     */
    private static final int INVENTORY_Y = 41;

    /**
     * The block entity on the server, a SimpleContainer on the client.
     */
    private final Container container;

    public FishTrapMenu(int containerId, Inventory inventory, FishTrapBlockEntity trap) {
        // Server side: the trap both stores the items and decides which baits are accepted.
        this(containerId, inventory, trap, trap);
    }

    public FishTrapMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        // Client side: no trap, so the bait filter falls back to the tag check.
        this(containerId, inventory, new SimpleContainer(FishTrapBlockEntity.SLOT_COUNT), null);
    }

    private FishTrapMenu(int containerId, Inventory inventory, Container container, @Nullable FishTrapBlockEntity trap) {
        super(OpzcMenus.FISH_TRAP.get(), containerId);
        // Throws if the container has fewer than SLOT_COUNT slots.
        checkContainerSize(container, FishTrapBlockEntity.SLOT_COUNT);
        this.container = container;

        addSlot(new Slot(container, FishTrapBlockEntity.BAIT_SLOT, BAIT_SLOT_X, SLOT_Y) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                // The server asks the block entity through canPlaceBait. The client, having no
                // trap, accepts any item in the fish trap bait tag.
                return trap != null ? trap.canPlaceBait(stack) : stack.is(OpzcTags.FISH_TRAP_BAITS);
            }
        });
        for (int i = 0; i < FishTrapBlockEntity.OUTPUT_COUNT; i++) {
            addSlot(new Slot(container, FishTrapBlockEntity.OUTPUT_START + i, OUTPUT_X + i * SLOT_SPACING, SLOT_Y) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    // Catch slots are take-only. Neither clicks nor shift-clicks can insert into
                    // them.
                    return false;
                }
            });
        }
        // The 36 player slots follow the trap's slots.
        addStandardInventorySlots(inventory, INVENTORY_X, INVENTORY_Y);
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
        // Catch and bait slots empty into the player slots, filled from the end of the range.
        // Player slots can move only into the bait slot, still subject to its filter.
        boolean moved = index < FishTrapBlockEntity.SLOT_COUNT
                ? moveItemStackTo(stack, FishTrapBlockEntity.SLOT_COUNT, slots.size(), true)
                : moveItemStackTo(stack, FishTrapBlockEntity.BAIT_SLOT, FishTrapBlockEntity.BAIT_SLOT + 1, false);
        // EMPTY tells the caller that nothing was moved.
        if (!moved) {
            return ItemStack.EMPTY;
        }

        // Clears the slot when the whole stack left. Otherwise it is marked changed.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Take callback with the remainder of the source stack.
        slot.onTake(player, stack);
        return original;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // Delegates to the container, the block entity on the server.
        return container.stillValid(player);
    }
}
