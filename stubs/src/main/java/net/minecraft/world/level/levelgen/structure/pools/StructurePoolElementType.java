// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.MapCodec;

public interface StructurePoolElementType<T> {
    MapCodec<T> codec();
}
