// Stand-in for Minecraft 26.1: net.minecraft.world.level.material.FluidState, only what the mod uses.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FluidState {
    protected FluidState() {}
    public boolean is(TagKey<Fluid> p0) { return false; }
    public boolean isEmpty() { return false; }
}
