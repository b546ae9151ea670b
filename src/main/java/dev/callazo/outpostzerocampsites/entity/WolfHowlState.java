package dev.callazo.outpostzerocampsites.entity;

/**
 * Pair of howl flags; DEFAULT has both turned off.
 */
public record WolfHowlState(boolean howling, boolean poseActive) {
    public static final WolfHowlState DEFAULT = new WolfHowlState(false, false);
}
