package dev.callazo.outpostzerocampsites.entity;

/**
 * Per-wolf howl flag, pose flag and animation progress for a given partial tick.
 */
public interface HowlingWolf {
    boolean opzc$isHowling();

    void opzc$setHowling(boolean howling);

    boolean opzc$isHowlPoseActive();

    void opzc$setHowlPoseActive(boolean poseActive);

    float opzc$getHowlAnimationProgress(float partialTick);
}
