/*
 * Adds a howl animation progress field to WolfRenderState, so the value can be carried from the
 * wolf to the wolf model through the render state.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import dev.callazo.outpostzerocampsites.entity.HowlingWolfRenderState;

import net.minecraft.client.renderer.entity.state.WolfRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(WolfRenderState.class)
public abstract class WolfRenderStateHowlingMixin implements HowlingWolfRenderState {
    /**
     * Holds whatever value was last set; this class does not compute or clamp it.
     */
    @Unique
    private float opzc$howlAnimationProgress;

    @Override
    public float opzc$getHowlAnimationProgress() {
        return this.opzc$howlAnimationProgress;
    }

    @Override
    public void opzc$setHowlAnimationProgress(float progress) {
        this.opzc$howlAnimationProgress = progress;
    }
}
