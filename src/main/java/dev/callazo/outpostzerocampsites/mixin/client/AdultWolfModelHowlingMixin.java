/*
 * Mixin that, after AdultWolfModel.setupAnim has posed the wolf, raises and tilts the head and
 * tilts the upper body in proportion to a howl progress value read from the render state. It runs
 * at TAIL, so the offsets add to the pose vanilla has just set. The upper body is reached through
 * AdultWolfModelAccessor and the head through a shadowed field.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.HowlingWolfRenderState;

import net.minecraft.client.model.animal.wolf.AdultWolfModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.WolfRenderState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AdultWolfModel.class)
public abstract class AdultWolfModelHowlingMixin {
    /**
     * The model's own head part, changed in place.
     */
    @Shadow
    @Final
    private ModelPart head;

    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/WolfRenderState;)V", at = @At("TAIL"))
    private void opzc$applyHowlPose(WolfRenderState state, CallbackInfo callbackInfo) {
        // The cast succeeds only if the WolfRenderState passed in also implements
        // HowlingWolfRenderState.
        float progress = ((HowlingWolfRenderState) state).opzc$getHowlAnimationProgress();
        // At zero or negative progress the vanilla pose is left untouched.
        if (progress <= 0.0F) {
            return;
        }
        ModelPart upperBody = ((AdultWolfModelAccessor) this).opzc$getUpperBody();
        // Each offset scales linearly with progress. For example, progress 0.5 applies half the
        // head raise and half of each rotation. Subtracting from y raises the head, because
        // model-space y points down.
        this.head.y -= OpzcDefaults.WOLF_HOWL_HEAD_Y_RAISE * progress;
        this.head.xRot += OpzcDefaults.WOLF_HOWL_HEAD_X_ROTATION * progress;
        upperBody.xRot += OpzcDefaults.WOLF_HOWL_UPPER_BODY_X_ROTATION * progress;
    }
}
