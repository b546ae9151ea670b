// Stand-in for Minecraft 26.1: net.minecraft.world.phys.AABB, only what the mod uses.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AABB {
    public double maxX;
    public double maxY;
    public double maxZ;
    public double minX;
    public double minY;
    public double minZ;
    public AABB(double p0, double p1, double p2, double p3, double p4, double p5) {}
    public AABB(BlockPos p0) {}
    protected AABB() {}
    public AABB expandTowards(double p0, double p1, double p2) { return null; }
    public AABB inflate(double p0) { return null; }
    public AABB inflate(double p0, double p1, double p2) { return null; }
    public boolean intersects(AABB p0) { return false; }
    public AABB move(double p0, double p1, double p2) { return null; }
}
