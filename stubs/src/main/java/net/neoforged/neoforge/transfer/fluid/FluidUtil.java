// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer.fluid;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

public final class FluidUtil {
    private FluidUtil() {
    }

    /** The fluid held by the item's fluid handler; no stand-in item has one, so this is always empty. */
    public static FluidStack getFirstStackContained(ItemStack stack) { return FluidStack.EMPTY; }
}
