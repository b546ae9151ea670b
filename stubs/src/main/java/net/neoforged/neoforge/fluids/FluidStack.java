// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }

    /**
     * A stack of Fluids.EMPTY with a positive amount is not empty here, unlike NeoForge.
     */
    public boolean isEmpty() { return fluid == null || amount <= 0; }
}
