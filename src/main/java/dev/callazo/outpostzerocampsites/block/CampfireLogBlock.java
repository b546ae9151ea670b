/*
 * Counts logs in a single block through LOGS, from 1 to 3. canBeReplaced lets the same block's
 * item be placed into an existing pile, and getStateForPlacement then reads the block already at
 * the clicked position to choose the next state. A fresh placement starts at one log, each further
 * log raises the count, and a full pile hands off to the healing campfire's own placement state.
 */
package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A pile of one to three campfire logs. Placing another log adds to the pile; the fourth log turns it
 * into a healing campfire.
 */
public class CampfireLogBlock extends Block {
    /**
     * The range 1 to 3 has to agree with MAX_LOGS; setting a value outside the declared range
     * throws.
     */
    public static final IntegerProperty LOGS = IntegerProperty.create("logs", 1, 3);
    private static final int MAX_LOGS = 3;
    private static final VoxelShape SHAPE = Block.box(1.0, 0.0, 1.0, 15.0, 6.0, 15.0);

    public CampfireLogBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(LOGS, 1));
    }

    @Override
    protected void createBlockStateDefinition(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LOGS);
    }

    /**
     * Returning true makes the placement target this very position, so getStateForPlacement below
     * finds the existing pile at the clicked position.
     */
    @Override
    protected boolean canBeReplaced(@NotNull BlockState state, @NotNull BlockPlaceContext context) {
        // Another log goes onto the pile instead of next to it.
        if (!context.isSecondaryUseActive()
                && context.getItemInHand().getItem() instanceof BlockItem blockItem
                && blockItem.getBlock() == this) {
            return true;
        }
        // With sneak held, or with any other item, the base block's rule decides instead, so
        // sneak-placing does not add to this pile.
        return super.canBeReplaced(state, context);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        BlockState existing = context.getLevel().getBlockState(context.getClickedPos());
        if (!existing.is(this)) {
            return defaultBlockState();
        }
        // Example: a pile of 2 becomes 3; a pile of 3 falls through to the campfire.
        int logs = existing.getValue(LOGS);
        if (logs < MAX_LOGS) {
            return existing.setValue(LOGS, logs + 1);
        }
        // Nothing of the log state is carried over; the campfire's state comes only from its own
        // placement logic with the same context.
        return OpzcBlocks.HEALING_CAMPFIRE.get().getStateForPlacement(context);
    }

    @Override
    protected @NotNull VoxelShape getShape(
            @NotNull BlockState state,
            @NotNull BlockGetter level,
            @NotNull BlockPos pos,
            @NotNull CollisionContext context) {
        return SHAPE;
    }
}
