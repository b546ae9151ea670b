// Stand-in for Minecraft 26.1: net.minecraft.tags.FluidTags, only what the mod uses.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FluidTags {
    public static final TagKey<Fluid> LAVA = null;
    public static final TagKey<Fluid> WATER = null;
    protected FluidTags() {}
}
