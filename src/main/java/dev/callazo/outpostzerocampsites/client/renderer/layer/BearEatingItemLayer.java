/*
 * Render layer that draws the item a bear is eating, using the item model already resolved into
 * BearRenderState. It attaches the item to the bear model through translateToEatingItem, then
 * applies fixed rotations and a scale before submitting it.
 */
package dev.callazo.outpostzerocampsites.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.client.model.BearModel;
import dev.callazo.outpostzerocampsites.client.renderer.state.BearRenderState;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.jetbrains.annotations.NotNull;

public final class BearEatingItemLayer extends RenderLayer<BearRenderState, BearModel> {
    public BearEatingItemLayer(final RenderLayerParent<BearRenderState, BearModel> renderer) {
        super(renderer);
    }

    @Override
    public void submit(
            @NotNull final PoseStack poseStack,
            @NotNull final SubmitNodeCollector submitNodeCollector,
            final int packedLight,
            @NotNull final BearRenderState state,
            final float yRot,
            final float xRot) {
        // An empty item model means nothing is being eaten; returning here skips the push and pop
        // entirely.
        if (state.eatingItem.isEmpty()) {
            return;
        }

        poseStack.pushPose();
        // The parent model places the item for the current eatingProgress, so the fixed rotations
        // and scale below are relative to that moving point.
        this.getParentModel().translateToEatingItem(poseStack, state.eatingProgress);
        poseStack.rotateDegrees(Axis.XP, OpzcDefaults.BEAR_EATING_ITEM_X_ROTATION);
        poseStack.rotateDegrees(Axis.ZP, OpzcDefaults.BEAR_EATING_ITEM_Z_ROTATION);
        poseStack.scale(OpzcDefaults.BEAR_EATING_ITEM_SCALE, OpzcDefaults.BEAR_EATING_ITEM_SCALE, OpzcDefaults.BEAR_EATING_ITEM_SCALE);
        state.eatingItem.submit(
            poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }
}
