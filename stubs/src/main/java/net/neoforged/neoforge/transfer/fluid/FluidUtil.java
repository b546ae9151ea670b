// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.fluid.FluidUtil, only what the mod uses.
package net.neoforged.neoforge.transfer.fluid;

import net.neoforged.neoforge.fluids.FluidStack;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FluidUtil {
    protected FluidUtil() {}
    public static FluidStack getFirstStackContained(ItemStack p0) { return null; }
}
