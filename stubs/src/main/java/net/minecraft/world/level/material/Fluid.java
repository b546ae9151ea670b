// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;

public class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    protected Fluid() {
    }

    public FluidState defaultFluidState() { return defaultFluidState; }

    @Override
    public String toString() { return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}"; }
}
