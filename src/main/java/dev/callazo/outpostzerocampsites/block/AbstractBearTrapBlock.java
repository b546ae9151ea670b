package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.AbstractBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Shared block for bear traps. The block entity snaps the trap shut ({@link #TRIGGERED}) on whatever steps into it;
 * using the block opens the trap's menu, or re-arms a sprung trap that no longer holds anything.
 */
public abstract class AbstractBearTrapBlock extends Block implements EntityBlock {
    public static final BooleanProperty TRIGGERED = BooleanProperty.create("triggered");
    // Outline matches the block entity's trigger box; the jaws' base plate is the only thing to stand on.
    private static final VoxelShape SHAPE = Block.box(1.0, 0.0, 1.0, 15.0, 8.0, 15.0);
    private static final VoxelShape PLATE_SHAPE = Block.box(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);

    protected AbstractBearTrapBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(TRIGGERED, false));
    }

    @Override
    protected void createBlockStateDefinition(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(TRIGGERED);
    }

    @Override
    protected @NotNull VoxelShape getShape(
            @NotNull BlockState state,
            @NotNull BlockGetter level,
            @NotNull BlockPos pos,
            @NotNull CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getCollisionShape(
            @NotNull BlockState state,
            @NotNull BlockGetter level,
            @NotNull BlockPos pos,
            @NotNull CollisionContext context) {
        return PLATE_SHAPE;
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(
            @NotNull BlockState state,
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull Player player,
            @NotNull BlockHitResult hitResult) {
        if (!(level.getBlockEntity(pos) instanceof AbstractBearTrapBlockEntity trap)) {
            return InteractionResult.PASS;
        }

        if (state.getValue(TRIGGERED) && !isHoldingAnything(level, pos, trap)) {
            // A sprung trap whose catch was released, escaped or died is opened again by hand.
            if (!level.isClientSide()) {
                level.setBlock(pos, state.setValue(TRIGGERED, false), Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.IRON_TRAPDOOR_OPEN, SoundSource.BLOCKS,
                        OpzcDefaults.BEAR_TRAP_OPEN_SOUND_VOLUME, OpzcDefaults.BEAR_TRAP_OPEN_SOUND_PITCH);
            }
            return InteractionResult.SUCCESS;
        }

        if (!level.isClientSide()) {
            player.openMenu(trap);
        }
        return InteractionResult.SUCCESS;
    }

    private static boolean isHoldingAnything(Level level, BlockPos pos, AbstractBearTrapBlockEntity trap) {
        // A held entity is kept at the trap's centre, so it is always within the block's own space.
        return !level.getEntitiesOfClass(LivingEntity.class, new AABB(pos).inflate(1.0), trap::isHolding).isEmpty();
    }
}
