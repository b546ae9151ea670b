// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.DimensionPadding, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DimensionPadding {
    public static final DimensionPadding ZERO = null;
    protected DimensionPadding() {}
}
