// Stand-in for Minecraft 26.1: net.minecraft.world.level.material.Fluid, only what the mod uses.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Fluid {
    protected Fluid() {}
}
