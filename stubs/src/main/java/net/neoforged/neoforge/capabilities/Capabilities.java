// Stand-in for NeoForge 26.1: net.neoforged.neoforge.capabilities.Capabilities, only what the mod uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.ResourceHandler;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Capabilities {
    protected Capabilities() {}
    public static class Fluid {
        public static final BlockCapability<ResourceHandler<FluidResource>,Direction> BLOCK = null;
        protected Fluid() {}
    }
}
