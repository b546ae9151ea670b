/*
 * Concrete advanced bear trap block: it creates an AdvancedBearTrapBlockEntity for each placed
 * block and hooks that entity's static serverTick into block-entity ticking, while shapes,
 * TRIGGERED and use handling come from AbstractBearTrapBlock.
 */
package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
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
 * The advanced bear trap: a bait slot and loot storage, re-opens by itself once its catch is gone.
 */
public final class AdvancedBearTrapBlock extends AbstractBearTrapBlock {
    public AdvancedBearTrapBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new AdvancedBearTrapBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            @NotNull Level level,
            @NotNull BlockState state,
            @NotNull BlockEntityType<T> type) {
        // No ticker is given on the client or for any type other than the advanced trap's
        // registered type, so the cast in the lambda below only ever sees that entity class.
        if (level.isClientSide() || type != OpzcBlockEntities.ADVANCED_BEAR_TRAP.get()) {
            return null;
        }
        // Adapts the generic ticker signature to the typed static serverTick.
        return (tickLevel, pos, tickState, trap) ->
                AdvancedBearTrapBlockEntity.serverTick(tickLevel, pos, tickState, (AdvancedBearTrapBlockEntity) trap);
    }
}
