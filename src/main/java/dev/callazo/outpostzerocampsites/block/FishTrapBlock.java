/*
 * Block side of the fish trap. It tracks standing water through the standard WATERLOGGED property,
 * stores the placing player on its FishTrapBlockEntity, opens that entity's menu on an
 * empty-handed use, and ticks the entity on the server only. ACTIVE is registered and defaulted to
 * false here, but nothing in this class changes it.
 */
package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Basic and advanced fish trap. It only fishes while waterlogged with water above it; {@link #ACTIVE}
 * mirrors whether the block entity is currently fishing.
 */
public class FishTrapBlock extends Block implements EntityBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public FishTrapBlock(Properties properties) {
        super(properties);
        // Both properties start false; placement then sets WATERLOGGED from the fluid at the
        // target position.
        registerDefaultState(stateDefinition.any().setValue(ACTIVE, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ACTIVE, WATERLOGGED);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        // Only a water source counts: flowing water has its own fluid type, so a trap placed into
        // a current starts not waterlogged.
        boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return defaultBlockState().setValue(WATERLOGGED, inWater);
    }

    @Override
    protected @NotNull FluidState getFluidState(@NotNull BlockState state) {
        // Reporting a water source while waterlogged makes the cell hold water around the trap;
        // otherwise the base block's fluid state is used.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.defaultFluidState() : super.getFluidState(state);
    }

    @Override
    public void setPlacedBy(
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull BlockState state,
            @Nullable LivingEntity placer,
            @NotNull ItemStack stack) {
        // super runs first so the base placement handling is kept; the placer is then stored only
        // on the server, only when the placer is a player, and only if a fish trap block entity is
        // present.
        super.setPlacedBy(level, pos, state, placer, stack);
        // The placer is credited with "Catch of the Day".
        if (!level.isClientSide()
                && placer instanceof Player player
                && level.getBlockEntity(pos) instanceof FishTrapBlockEntity trap) {
            trap.setPlacer(player.getUUID());
        }
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull BlockHitResult hitResult) {
        // PASS leaves the click to other handling when the block entity is missing or of another
        // type.
        if (!(level.getBlockEntity(pos) instanceof FishTrapBlockEntity trap)) {
            return InteractionResult.PASS;
        }
        if (!level.isClientSide()) {
            // The menu is opened server-side; both sides return SUCCESS so they agree the click
            // was consumed.
            player.openMenu(trap);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public @NotNull BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new FishTrapBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            @NotNull Level level,
            @NotNull BlockState state,
            @NotNull BlockEntityType<T> type) {
        // No ticker on the client or for any type but the fish trap's, which makes the cast below
        // hold.
        if (level.isClientSide() || type != OpzcBlockEntities.FISH_TRAP.get()) {
            return null;
        }
        // Adapts the generic ticker signature to the typed static serverTick.
        return (tickLevel, pos, tickState, trap) -> FishTrapBlockEntity.serverTick(tickLevel, pos, tickState, (FishTrapBlockEntity) trap);
    }
}
