/*
 * Concrete basic bear trap block: it creates a BearTrapBlockEntity per block and wires that
 * entity's static serverTick into block-entity ticking, leaving shapes, TRIGGERED and use handling
 * to AbstractBearTrapBlock.
 */
package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.BearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The basic bear trap: one bait slot, stays sprung until a player re-arms it.
 */
public final class BearTrapBlock extends AbstractBearTrapBlock {
    public BearTrapBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new BearTrapBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            @NotNull Level level,
            @NotNull BlockState state,
            @NotNull BlockEntityType<T> type) {
        // Ticking is server-only and limited to the basic trap's registered type, which is what
        // makes the cast below hold.
        if (level.isClientSide() || type != OpzcBlockEntities.BEAR_TRAP.get()) {
            return null;
        }
        // Bridges the generic ticker signature to the typed static serverTick.
        return (tickLevel, pos, tickState, trap) -> BearTrapBlockEntity.serverTick(tickLevel, pos, tickState, (BearTrapBlockEntity) trap);
    }
}
