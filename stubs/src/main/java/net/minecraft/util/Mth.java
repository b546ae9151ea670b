// Stand-in for Minecraft 26.1: net.minecraft.util.Mth, only what the mod uses.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Mth {
    public static final float DEG_TO_RAD = 0.0F;
    public static final float PI = 0.0F;
    public static final float TWO_PI = 0.0F;
    protected Mth() {}
    public static double clamp(double p0, double p1, double p2) { return 0.0D; }
    public static float clamp(float p0, float p1, float p2) { return 0.0F; }
    public static float cos(float p0) { return 0.0F; }
    public static int floor(double p0) { return 0; }
    public static double lerp(double p0, double p1, double p2) { return 0.0D; }
    public static float lerp(float p0, float p1, float p2) { return 0.0F; }
    public static float nextFloat(RandomSource p0, float p1, float p2) { return 0.0F; }
    public static int nextInt(RandomSource p0, int p1, int p2) { return 0; }
    public static float sin(float p0) { return 0.0F; }
}
