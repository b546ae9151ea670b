// Stand-in for Minecraft 26.1: net.minecraft.data.worldgen.Pools, only what the mod uses.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Pools {
    public static final ResourceKey<StructureTemplatePool> EMPTY = null;
    protected Pools() {}
}
