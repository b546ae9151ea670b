// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.StructureType, only what the mod uses.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface StructureType<T> {
    MapCodec<T> codec();
}
