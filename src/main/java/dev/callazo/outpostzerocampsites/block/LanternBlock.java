/*
 * Block side of a fuelled lantern: the fuel amount lives in LanternBlockEntity, while LIT,
 * HANGING, WATERLOGGED and FACING live in the block state. Using coal or charcoal on a lantern
 * with no fuel adds that item's fuel ticks and lights it; an empty-handed use relights an unlit,
 * dry lantern that still has fuel. Both paths change the world only on the server and share light,
 * which sets LIT when allowed and plays the sound. The entity's serverTick, attached through a
 * server-only ticker, does the burning.
 */
package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A fuelled lantern. Coal or charcoal fills an empty lantern and lights it; a lantern with fuel left can be lit
 * by hand. {@link LanternBlockEntity} burns the fuel and puts the lantern out when it runs dry or is waterlogged.
 */
public class LanternBlock extends Block implements EntityBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final BooleanProperty HANGING = BlockStateProperties.HANGING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * In 1/16-block units: a 6 by 7 by 6 body on the floor with a 4 by 2 by 4 cap on top.
     */
    private static final VoxelShape STANDING_SHAPE = Shapes.or(
            Block.box(5.0, 0.0, 5.0, 11.0, 7.0, 11.0),
            Block.box(6.0, 7.0, 6.0, 10.0, 9.0, 10.0));
    /**
     * The same outline lifted by one unit, for a lantern hung from the block above.
     */
    private static final VoxelShape HANGING_SHAPE = Shapes.or(
            Block.box(5.0, 1.0, 5.0, 11.0, 8.0, 11.0),
            Block.box(6.0, 8.0, 6.0, 10.0, 10.0, 10.0));

    public LanternBlock(Properties properties) {
        super(properties);
        // A new lantern is unlit, standing, dry and facing north until placement sets the last
        // three.
        registerDefaultState(stateDefinition.any()
                .setValue(LIT, false)
                .setValue(HANGING, false)
                .setValue(WATERLOGGED, false)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT, HANGING, WATERLOGGED, FACING);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        // Only a water source counts; flowing water is a different fluid type, so the lantern
        // would start dry.
        boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Clicking the underside of a block hangs the lantern, and FACING is the opposite of the
        // player's horizontal look: a player facing north places a lantern facing south.
        return defaultBlockState()
                .setValue(HANGING, context.getClickedFace() == Direction.DOWN)
                .setValue(WATERLOGGED, inWater)
                .setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected @NotNull VoxelShape getShape(
            @NotNull BlockState state,
            @NotNull BlockGetter level,
            @NotNull BlockPos pos,
            @NotNull CollisionContext context) {
        return state.getValue(HANGING) ? HANGING_SHAPE : STANDING_SHAPE;
    }

    @Override
    protected @NotNull FluidState getFluidState(@NotNull BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.defaultFluidState() : super.getFluidState(state);
    }

    @Override
    protected @NotNull InteractionResult useItemOn(
            @NotNull ItemStack stack,
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull InteractionHand hand,
            @NotNull BlockHitResult hitResult) {
        // 0 here means the held item is neither coal nor charcoal.
        int fuelTicks = getFuelTicks(stack);
        // Fuel is only taken by an empty lantern.
        if (fuelTicks <= 0
                || !(level.getBlockEntity(pos) instanceof LanternBlockEntity lantern)
                || lantern.getFuelTicks() > 0) {
            // Any non-fuel item, a missing block entity or a lantern with fuel left goes to the
            // base handling; for example, coal used on a lantern with 1 fuel tick left is not
            // taken.
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }

        // The client changes nothing and only returns SUCCESS.
        if (!level.isClientSide()) {
            lantern.addFuel(fuelTicks);
            // Creative players keep the item.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            // light gets the state read before the fuel was added, so a waterlogged lantern still
            // takes the fuel and plays the sound but does not turn LIT.
            light(level, pos, state);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull BlockHitResult hitResult) {
        // Relighting needs a lantern that is unlit, not waterlogged and still holding fuel.
        if (state.getValue(LIT)
                || state.getValue(WATERLOGGED)
                || !(level.getBlockEntity(pos) instanceof LanternBlockEntity lantern)
                || lantern.getFuelTicks() <= 0) {
            // PASS lets the click go on to other handling.
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            light(level, pos, state);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Coal and charcoal each map to their own amount in OpzcDefaults; any other item gives 0,
     * which useItemOn treats as not fuel.
     */
    private static int getFuelTicks(ItemStack stack) {
        if (stack.is(Items.COAL)) {
            return OpzcDefaults.LANTERN_COAL_FUEL_TICKS;
        }
        if (stack.is(Items.CHARCOAL)) {
            return OpzcDefaults.LANTERN_CHARCOAL_FUEL_TICKS;
        }
        return 0;
    }

    /**
     * LIT is set only on an unlit, dry lantern, but the sound plays every time light is called,
     * even when the state is left as it is.
     */
    private static void light(Level level, BlockPos pos, BlockState state) {
        if (!state.getValue(LIT) && !state.getValue(WATERLOGGED)) {
            level.setBlock(pos, state.setValue(LIT, true), Block.UPDATE_ALL);
        }
        // A null player sends the sound to every nearby player, including the one who used the
        // lantern.
        level.playSound(null, pos, SoundEvents.LANTERN_PLACE, SoundSource.BLOCKS,
                OpzcDefaults.LANTERN_INTERACTION_SOUND_VOLUME, OpzcDefaults.LANTERN_INTERACTION_SOUND_PITCH);
    }

    @Override
    public @NotNull BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new LanternBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            @NotNull Level level,
            @NotNull BlockState state,
            @NotNull BlockEntityType<T> type) {
        // Ticking is server-only and limited to the lantern's registered type, which makes the
        // cast below hold.
        if (level.isClientSide() || type != OpzcBlockEntities.LANTERN.get()) {
            return null;
        }
        // Adapts the generic ticker signature to the typed static serverTick.
        return (tickLevel, pos, tickState, lantern) -> LanternBlockEntity.serverTick(tickLevel, pos, tickState, (LanternBlockEntity) lantern);
    }
}
