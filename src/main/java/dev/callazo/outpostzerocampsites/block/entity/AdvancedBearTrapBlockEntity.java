/*
 * Keeps the advanced bear trap's six-slot inventory, where slot 0 holds bait and slots 1 to 5 hold
 * caught loot. storeLoot merges an incoming stack into matching storage slots before it uses empty
 * ones, and it syncs only when a slot changed. The constructor builds one wrapper per face, and
 * getItemHandler hands them out. Through the face rules, UP and the four horizontal sides can
 * insert bait only, and DOWN can extract storage only. The class also overrides base-class hooks
 * to set the bleeding duration and to reopen a triggered trap once nothing is held.
 */
package dev.callazo.outpostzerocampsites.block.entity;

import dev.callazo.outpostzerocampsites.block.AbstractBearTrapBlock;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.menu.AdvancedBearTrapMenu;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * World-side container state for the advanced bear trap.
 *
 * One bait slot reachable from the top and sides, five storage slots reachable from the bottom.
 */
public final class AdvancedBearTrapBlockEntity extends AbstractBearTrapBlockEntity implements WorldlyContainer {

    public static final int SLOT_COUNT = 6;
    public static final int BAIT_SLOT = 0;
    public static final int STORAGE_START = 1;
    public static final int STORAGE_COUNT = 5;

    private static final int[] BAIT_SLOTS = new int[]{BAIT_SLOT};
    /**
     * Lists indices 1 to 5 by hand, so it must stay in step with STORAGE_START and STORAGE_COUNT.
     */
    private static final int[] STORAGE_SLOTS = new int[]{1, 2, 3, 4, 5};
    private static final Component TITLE = Component.translatable("container.outpostzerocampsites.advanced_bear_trap");

    /**
     * One wrapper per face. createSidedItemHandlers builds them in an order that getItemHandler's
     * index lookup depends on, so the two must change together.
     */
    private final WorldlyContainerWrapper[] sidedItemHandlers;

    public AdvancedBearTrapBlockEntity(BlockPos pos, BlockState state) {
        super(OpzcBlockEntities.ADVANCED_BEAR_TRAP.get(), pos, state, SLOT_COUNT, BAIT_SLOT);
        this.sidedItemHandlers = createSidedItemHandlers();
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AdvancedBearTrapBlockEntity trap) {
        trap.tickServer(level, pos, state);
    }

    @Override
    protected int getBleedingDurationTicks() {
        return OpzcDefaults.ADVANCED_BEAR_TRAP_BLEEDING_TICKS;
    }

    /**
     * Adds the caught loot to storage if there is room.
     *
     * @param stack stack to store
     * @return leftover stack that could not fit
     */
    public @NotNull ItemStack storeLoot(@NotNull ItemStack stack) {
        if (stack.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // Works on a copy, so the caller's stack is never altered. The copy that is returned holds
        // whatever did not fit.
        ItemStack remaining = stack.copy();
        NonNullList<ItemStack> items = getItems();
        boolean changed = false;

        // The first pass tops up stacks of the same item and components, capped by the lower of
        // the container limit and the item's own limit. For example, with 60 of an item that
        // stacks to 64 and 10 incoming, transfer is 4 and 6 remain.
        for (int slot = STORAGE_START; slot < SLOT_COUNT && !remaining.isEmpty(); slot++) {
            ItemStack existing = items.get(slot);
            if (existing.isEmpty() || !ItemStack.isSameItemSameComponents(existing, remaining)) {
                continue;
            }
            int maxStackSize = Math.min(this.getMaxStackSize(), existing.getMaxStackSize());
            int transfer = Math.min(remaining.getCount(), maxStackSize - existing.getCount());
            if (transfer <= 0) {
                continue;
            }
            existing.grow(transfer);
            remaining.shrink(transfer);
            changed = true;
        }

        // The second pass puts the rest into empty slots, with at most one capped stack per slot.
        // In the example above, the 6 left over go whole into the first empty storage slot.
        for (int slot = STORAGE_START; slot < SLOT_COUNT && !remaining.isEmpty(); slot++) {
            if (!items.get(slot).isEmpty()) {
                continue;
            }

            int transfer = Math.min(remaining.getCount(), Math.min(this.getMaxStackSize(), remaining.getMaxStackSize()));
            ItemStack inserted = remaining.copy();
            inserted.setCount(transfer);
            items.set(slot, inserted);
            remaining.shrink(transfer);
            changed = true;
        }

        // When storage is full, nothing changed, so no update is sent and the whole copy comes
        // back.
        if (changed) {
            this.markChangedAndSync();
        }

        return remaining;
    }

    @Override
    protected void onEntityNoLongerHeld(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state) {
        // An untriggered trap needs no reset, so it returns without a sound.
        if (!state.getValue(AbstractBearTrapBlock.TRIGGERED)) {
            return;
        }

        // UPDATE_ALL makes the cleared TRIGGERED state reach neighbours and clients. The null
        // player makes the open sound play for everyone nearby.
        level.setBlock(pos, state.setValue(AbstractBearTrapBlock.TRIGGERED, false), Block.UPDATE_ALL);
        level.playSound(null, pos, SoundEvents.IRON_TRAPDOOR_OPEN, SoundSource.BLOCKS,
                OpzcDefaults.BEAR_TRAP_OPEN_SOUND_VOLUME, OpzcDefaults.BEAR_TRAP_OPEN_SOUND_PITCH);
    }

    private boolean canPlaceBait(@NotNull ItemStack stack) {
        // Any non-block item is accepted, as is a block item whose description id differs from its
        // block's; a block item whose id matches is rejected.
        return !(stack.getItem() instanceof BlockItem blockItem)
            || !stack.getItem().getDescriptionId().equals(blockItem.getBlock().getDescriptionId());
    }

    private WorldlyContainerWrapper[] createSidedItemHandlers() {
        return new WorldlyContainerWrapper[]{
            new WorldlyContainerWrapper(this, Direction.UP),
            new WorldlyContainerWrapper(this, Direction.NORTH),
            new WorldlyContainerWrapper(this, Direction.SOUTH),
            new WorldlyContainerWrapper(this, Direction.WEST),
            new WorldlyContainerWrapper(this, Direction.EAST),
            new WorldlyContainerWrapper(this, Direction.DOWN),
        };
    }

    public @Nullable ResourceHandler<ItemResource> getItemHandler(@Nullable Direction side) {
        if (side == null) {
            return null;
        }
        // The switch covers all six Direction values, so it needs no default. A null side gets no
        // handler at all.
        return switch (side) {
            case UP -> this.sidedItemHandlers[0];
            case NORTH -> this.sidedItemHandlers[1];
            case SOUTH -> this.sidedItemHandlers[2];
            case WEST -> this.sidedItemHandlers[3];
            case EAST -> this.sidedItemHandlers[4];
            case DOWN -> this.sidedItemHandlers[5];
        };
    }

    @Override
    public int[] getSlotsForFace(@NotNull Direction side) {
        // Storage is exposed only from below; every other face sees just the bait slot.
        return side == Direction.DOWN ? STORAGE_SLOTS : BAIT_SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, @NotNull ItemStack stack, @Nullable Direction side) {
        // A null side passes the side != DOWN test, so insertion without a face is judged on slot
        // and bait rules alone.
        return side != Direction.DOWN && slot == BAIT_SLOT && this.canPlaceBait(stack);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, @NotNull ItemStack stack, @NotNull Direction side) {
        // Because only DOWN may extract, and only from slots 1 to 5, bait can never be pulled out
        // through a face.
        return side == Direction.DOWN && slot >= STORAGE_START && slot < SLOT_COUNT;
    }

    @Override
    protected @NotNull Component getDefaultName() {
        return TITLE;
    }

    @Override
    protected @NotNull AbstractContainerMenu createMenu(int containerId, @NotNull Inventory inventory) {
        return new AdvancedBearTrapMenu(containerId, inventory, this);
    }
}
