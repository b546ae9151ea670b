package dev.callazo.outpostzerocampsites.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.client.model.BearModel;
import dev.callazo.outpostzerocampsites.client.renderer.state.BearRenderState;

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
        if (state.eatingItem.isEmpty()) {
            return;
        }

        poseStack.pushPose();
        this.getParentModel().translateToEatingItem(poseStack, state.eatingProgress);
        poseStack.rotateDegrees(Axis.XP, 90.0f);
        poseStack.rotateDegrees(Axis.ZP, 215.0f);
        poseStack.scale(0.75f, 0.75f, 0.75f);
        state.eatingItem.submit(
            poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }
}
