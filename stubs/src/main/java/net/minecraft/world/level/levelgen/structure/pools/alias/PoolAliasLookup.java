// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools.alias;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PoolAliasLookup {
    public static final PoolAliasLookup EMPTY = null;
    protected PoolAliasLookup() {}
}
