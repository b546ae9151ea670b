// Stand-in for Minecraft 26.1: net.minecraft.world.level.material.Fluids, only what the mod uses.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Fluids {
    public static final Fluid EMPTY = null;
    public static final Fluid WATER = null;
    protected Fluids() {}
}
