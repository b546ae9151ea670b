// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.pools.alias;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

@FunctionalInterface
public interface PoolAliasLookup {
    PoolAliasLookup EMPTY = pool -> pool;

    ResourceKey<StructureTemplatePool> lookup(ResourceKey<StructureTemplatePool> pool);
}
