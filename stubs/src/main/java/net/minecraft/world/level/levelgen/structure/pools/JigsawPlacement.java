// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.Structure;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class JigsawPlacement {
    protected JigsawPlacement() {}
    public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext p0, Holder<StructureTemplatePool> p1, Optional<Identifier> p2, int p3, BlockPos p4, boolean p5, Optional<Object> p6, JigsawStructure.MaxDistance p7, PoolAliasLookup p8, DimensionPadding p9, LiquidSettings p10) { return null; }
}
