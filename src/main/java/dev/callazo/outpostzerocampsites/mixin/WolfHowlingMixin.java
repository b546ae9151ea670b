/*
 * Adds howling to wolves: it registers a WolfHowlGoal, stores the howling and pose flags in a data
 * attachment, and eases a per-tick animation value toward the pose. The flags live together in one
 * immutable WolfHowlState record, so each setter rebuilds the record while keeping the other flag.
 * Each tick the progress moves toward 1 while the pose is active and toward 0 otherwise. Renderers
 * read it through opzc$getHowlAnimationProgress, and the wolf's ambient sound stays silent while
 * howling or while the pose is still fading.
 */
package dev.callazo.outpostzerocampsites.mixin;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import dev.callazo.outpostzerocampsites.entity.WolfHowlState;
import dev.callazo.outpostzerocampsites.entity.ai.goal.WolfHowlGoal;
import dev.callazo.outpostzerocampsites.registry.OpzcAttachments;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Wolf.class)
public abstract class WolfHowlingMixin extends TamableAnimal implements HowlingWolf {
    @Unique
    private float opzc$howlAnimationProgress;

    /**
     * Holds the progress from the tick before, so rendering can blend between two ticks instead of
     * stepping once per tick.
     */
    @Unique
    private float opzc$previousHowlAnimationProgress;

    protected WolfHowlingMixin(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Injected at TAIL so the howl goal is added after the wolf's own goals are registered.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void opzc$registerHowlGoal(CallbackInfo callbackInfo) {
        this.goalSelector.addGoal(OpzcDefaults.WOLF_HOWL_GOAL_PRIORITY, new WolfHowlGoal(this));
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void opzc$tickHowlAnimation(CallbackInfo callbackInfo) {
        // The old value must be saved before the update so the previous and current values stay
        // exactly one tick apart for interpolation.
        this.opzc$previousHowlAnimationProgress = this.opzc$howlAnimationProgress;
        float target = this.opzc$isHowlPoseActive() ? 1.0F : 0.0F;
        // Each tick closes a fixed fraction of the remaining gap; with a factor of 0.5, progress
        // rising from 0 goes 0.5, 0.75, 0.875 and only approaches 1.
        this.opzc$howlAnimationProgress += (target - this.opzc$howlAnimationProgress) * OpzcDefaults.WOLF_HOWL_ANIMATION_SMOOTHING;
        // The easing never reaches 0 on its own, so once howling has stopped and the value is
        // within the epsilon, both values snap to exactly 0.
        if (!this.opzc$isHowling() && this.opzc$howlAnimationProgress <= OpzcDefaults.WOLF_HOWL_ANIMATION_EPSILON) {
            this.opzc$howlAnimationProgress = 0.0F;
            this.opzc$previousHowlAnimationProgress = 0.0F;
        }
    }

    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void opzc$suppressAmbientSoundDuringHowlPose(CallbackInfoReturnable<SoundEvent> callbackInfo) {
        // Returning null at HEAD skips the normal ambient sound for the whole howl, including the
        // fade-out after howling stops.
        if (this.opzc$isHowling() || this.opzc$howlAnimationProgress > OpzcDefaults.WOLF_HOWL_ANIMATION_EPSILON) {
            callbackInfo.setReturnValue(null);
        }
    }

    @Override
    public boolean opzc$isHowling() {
        return opzc$getHowlState().howling();
    }

    @Override
    public void opzc$setHowling(boolean howling) {
        WolfHowlState state = opzc$getHowlState();
        // Writes the attachment only when the flag actually changes, so repeated calls with the
        // same value leave the stored record untouched.
        if (state.howling() != howling) {
            setData(OpzcAttachments.WOLF_HOWL_STATE.get(), new WolfHowlState(howling, state.poseActive()));
        }
    }

    @Override
    public boolean opzc$isHowlPoseActive() {
        return opzc$getHowlState().poseActive();
    }

    @Override
    public void opzc$setHowlPoseActive(boolean active) {
        WolfHowlState state = opzc$getHowlState();
        if (state.poseActive() != active) {
            setData(OpzcAttachments.WOLF_HOWL_STATE.get(), new WolfHowlState(state.howling(), active));
        }
    }

    @Unique
    private WolfHowlState opzc$getHowlState() {
        return getData(OpzcAttachments.WOLF_HOWL_STATE.get());
    }

    @Override
    public float opzc$getHowlAnimationProgress(float partialTick) {
        // partialTick runs from 0 to 1 within a tick; at 0.5, with previous 0.5 and current 0.75,
        // this returns 0.625.
        return Mth.lerp(partialTick, this.opzc$previousHowlAnimationProgress, this.opzc$howlAnimationProgress);
    }
}
