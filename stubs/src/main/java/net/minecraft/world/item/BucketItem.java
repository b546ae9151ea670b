// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) {
        super(properties);
        this.content = content;
    }

    /** Empties the bucket into the block the player looks at, if that block takes the fluid. */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        Vec3 eye = player.getEyePosition();
        BlockHitResult hit = level.clip(new ClipContext(eye, eye.add(player.getLookAngle().scale(5.0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        BlockState state = level.getBlockState(hit.getBlockPos());
        // Only waterloggable blocks take the fluid here, whereas Minecraft's bucket also places it
        // into air or replaceable blocks and plays an emptying sound.
        if (hit.getType() != HitResult.Type.BLOCK || !(state.getBlock() instanceof SimpleWaterloggedBlock container)
                || !container.placeLiquid(level, hit.getBlockPos(), state, content.defaultFluidState())) {
            return InteractionResult.FAIL;
        }
        if (!player.isCreative()) {
            player.setItemInHand(hand, new ItemStack(Items.BUCKET));
        }
        return InteractionResult.SUCCESS;
    }
}
