// Stand-in for NeoForge 26.1: net.neoforged.neoforge.fluids.FluidStack, only what the mod uses.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FluidStack {
    protected FluidStack() {}
    public Fluid getFluid() { return null; }
    public boolean isEmpty() { return false; }
}
