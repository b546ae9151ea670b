// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface StructurePoolElementType<T> {
    MapCodec<T> codec();
}
