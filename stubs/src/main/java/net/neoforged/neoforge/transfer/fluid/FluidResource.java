// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.fluid.FluidResource, only what the mod uses.
package net.neoforged.neoforge.transfer.fluid;

import net.minecraft.world.level.material.Fluid;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FluidResource {
    protected FluidResource() {}
    public static FluidResource of(Fluid p0) { return null; }
}
