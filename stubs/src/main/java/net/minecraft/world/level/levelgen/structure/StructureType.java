// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

public interface StructureType<T> {
    MapCodec<T> codec();
}
