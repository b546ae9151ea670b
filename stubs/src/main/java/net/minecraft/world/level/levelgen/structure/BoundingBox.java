// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.BoundingBox, only what the mod uses.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BoundingBox {
    public BoundingBox(int p0, int p1, int p2, int p3, int p4, int p5) {}
    protected BoundingBox() {}
    public boolean isInside(BlockPos p0) { return false; }
    public int maxX() { return 0; }
    public int maxY() { return 0; }
    public int maxZ() { return 0; }
    public int minX() { return 0; }
    public int minY() { return 0; }
    public int minZ() { return 0; }
}
