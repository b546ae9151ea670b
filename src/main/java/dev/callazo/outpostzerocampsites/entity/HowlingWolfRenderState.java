package dev.callazo.outpostzerocampsites.entity;

/**
 * Stores howl animation progress on a wolf render state.
 */
public interface HowlingWolfRenderState {
    float opzc$getHowlAnimationProgress();

    void opzc$setHowlAnimationProgress(float progress);
}
