/*
 * Defines the basic bear trap as a one-slot container whose only slot, slot 0, is the bait slot
 * handed to the base class. serverTick forwards each tick to the shared tickServer logic, and the
 * class supplies the translatable title and BearTrapMenu for the screen. It sets no face rules and
 * no loot storage.
 */
package dev.callazo.outpostzerocampsites.block.entity;

import dev.callazo.outpostzerocampsites.menu.BearTrapMenu;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * World-side container state for the basic bear trap.
 */
public final class BearTrapBlockEntity extends AbstractBearTrapBlockEntity {

    /**
     * With a single slot, the bait slot is the whole inventory.
     */
    public static final int SLOT_COUNT = 1;
    public static final int BAIT_SLOT = 0;
    private static final Component TITLE = Component.translatable("container.outpostzerocampsites.bear_trap");

    public BearTrapBlockEntity(BlockPos pos, BlockState state) {
        super(OpzcBlockEntities.BEAR_TRAP.get(), pos, state, SLOT_COUNT, BAIT_SLOT);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BearTrapBlockEntity trap) {
        trap.tickServer(level, pos, state);
    }

    @Override
    protected @NotNull Component getDefaultName() {
        return TITLE;
    }

    @Override
    protected @NotNull AbstractContainerMenu createMenu(int containerId, @NotNull Inventory inventory) {
        return new BearTrapMenu(containerId, inventory, this);
    }
}
