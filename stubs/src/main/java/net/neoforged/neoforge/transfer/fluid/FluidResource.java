// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer.fluid;

import net.minecraft.world.level.material.Fluid;

public record FluidResource(Fluid fluid) {
    /**
     * EMPTY holds a null fluid here, unlike NeoForge, whose empty resource wraps Fluids.EMPTY.
     */
    public static final FluidResource EMPTY = new FluidResource(null);

    public static FluidResource of(Fluid fluid) { return new FluidResource(fluid); }

    public Fluid getFluid() { return fluid; }

    public boolean isEmpty() { return fluid == null; }
}
