/*
 * Hands the wolf's howl animation progress to its render state, so code that draws the wolf reads
 * it from the state rather than from the entity. The casts require that the Wolf passed in
 * implements HowlingWolf and the WolfRenderState implements HowlingWolfRenderState; otherwise they
 * throw ClassCastException.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import dev.callazo.outpostzerocampsites.entity.HowlingWolfRenderState;

import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.world.entity.animal.wolf.Wolf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WolfRenderer.class)
public abstract class WolfRendererHowlingMixin {
    /**
     * Injected at TAIL, after vanilla has filled in the state, so the howl value is added on top
     * of the vanilla fields and is not overwritten by them.
     */
    @Inject(
        method = "extractRenderState(Lnet/minecraft/world/entity/animal/wolf/Wolf;Lnet/minecraft/client/renderer/entity/state/WolfRenderState;F)V",
        at = @At("TAIL")
    )
    private void opzc$extractHowlAnimationProgress(Wolf wolf, WolfRenderState state, float partialTick, CallbackInfo callbackInfo) {
        ((HowlingWolfRenderState) state).opzc$setHowlAnimationProgress(((HowlingWolf) wolf).opzc$getHowlAnimationProgress(partialTick));
    }
}
