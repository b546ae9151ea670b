// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface StructureProcessor {
    default MapCodec<? extends StructureProcessor> codec() { return null; }
    default StructureTemplate.StructureBlockInfo process(LevelReader p0, BlockPos p1, BlockPos p2, StructureTemplate.StructureBlockInfo p3, StructureTemplate.StructureBlockInfo p4, StructurePlaceSettings p5, StructureTemplate p6) { return null; }
}
