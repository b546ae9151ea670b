// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.core.Holder;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructureTemplatePool {
    public StructureTemplatePool(Holder<StructureTemplatePool> p0, List<Pair<SinglePoolElement,Integer>> p1) {}
    protected StructureTemplatePool() {}
    public static class Projection {
        public static final StructureTemplatePool.Projection RIGID = null;
        protected Projection() {}
    }
}
