// Stand-in for Minecraft 26.1.
package com.mojang.math;

/**
 * Just a unit vector here; the game's Axis turns an angle into a quaternion.
 */
public final class Axis {
    public static final Axis XP = new Axis(1.0F, 0.0F, 0.0F);
    public static final Axis YP = new Axis(0.0F, 1.0F, 0.0F);
    public static final Axis ZP = new Axis(0.0F, 0.0F, 1.0F);

    public final float x;
    public final float y;
    public final float z;

    private Axis(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
