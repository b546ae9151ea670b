// Stand-in for Minecraft 26.1: net.minecraft.world.phys.shapes.VoxelShape, only what the mod uses.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class VoxelShape {
    protected VoxelShape() {}
    public boolean isEmpty() { return false; }
}
