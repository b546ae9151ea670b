package dev.callazo.outpostzerocampsites.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Look targeting shared by the torch-lighting and marshmallow-roasting logic, on both sides.
 */
public final class CampfireTargeting {
    private CampfireTargeting() {
    }

    /**
     * True when the first block the player's view ray hits within {@code maxDistance} is a lit campfire
     * (vanilla, soul or healing).
     */
    public static boolean isLookingAtLitCampfire(@NotNull Player player, double maxDistance) {
        Level level = player.level();
        Vec3 eye = player.getEyePosition();
        Vec3 end = eye.add(player.getLookAngle().scale(maxDistance));
        BlockHitResult hit = level.clip(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        if (hit.getType() != HitResult.Type.BLOCK) {
            return false;
        }
        BlockState state = level.getBlockState(hit.getBlockPos());
        return state.getBlock() instanceof CampfireBlock && state.getValue(CampfireBlock.LIT);
    }
}
