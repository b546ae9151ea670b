// Stand-in for Minecraft 26.1: net.minecraft.world.phys.Vec3, only what the mod uses.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Vec3 {
    public static final Vec3 ZERO = null;
    public double x;
    public double y;
    public double z;
    public Vec3(double p0, double p1, double p2) {}
    protected Vec3() {}
    public static Vec3 atBottomCenterOf(BlockPos p0) { return null; }
    public static Vec3 atCenterOf(BlockPos p0) { return null; }
    public double distanceToSqr(Vec3 p0) { return 0.0D; }
    public double lengthSqr() { return 0.0D; }
    public Vec3 normalize() { return null; }
    public Vec3 scale(double p0) { return null; }
}
