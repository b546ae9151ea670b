// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public final class JigsawPlacement {
    private JigsawPlacement() {
    }

    /**
     * Picks the start element from the pool and places it so that its jigsaw named startJigsawName (if given) sits at
     * startPos. The stand-in builds the start piece only: no further pieces are attached at its jigsaws.
     */
    public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext context, Holder<StructureTemplatePool> startPool,
                                                               Optional<Identifier> startJigsawName, int maxDepth, BlockPos startPos,
                                                               boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap,
                                                               JigsawStructure.MaxDistance maxDistanceFromCenter, PoolAliasLookup aliasLookup,
                                                               DimensionPadding dimensionPadding, LiquidSettings liquidSettings) {
        RandomSource random = context.random();
        StructureTemplateManager templates = context.structureTemplateManager();
        Rotation rotation = Rotation.values()[random.nextInt(Rotation.values().length)];
        SinglePoolElement element = startPool.value().getRandomTemplate(random);
        if (element == null) {
            return Optional.empty();
        }
        BlockPos origin = startPos;
        if (startJigsawName.isPresent()) {
            Optional<StructureTemplate.JigsawBlockInfo> jigsaw = element.getShuffledJigsawBlocks(templates, BlockPos.ZERO, rotation, random).stream()
                    .filter(info -> startJigsawName.get().equals(info.name())).findFirst();
            if (jigsaw.isEmpty()) {
                return Optional.empty();
            }
            origin = startPos.subtract(jigsaw.get().pos());
        }
        // The game samples the heightmap at the start piece's bounding-box centre, adds startPos's
        // y as an offset and uses that centre as the stub position; here the ground is read at
        // startPos's x and z, the jigsaw is set to ground level, and startPos's y is dropped.
        if (projectStartToHeightmap.isPresent()) {
            int ground = context.chunkGenerator().getFirstFreeHeight(startPos.getX(), startPos.getZ(), projectStartToHeightmap.get(),
                    context.heightAccessor(), context.randomState());
            origin = origin.offset(0, ground - startPos.getY(), 0);
        }
        PoolElementStructurePiece piece = new PoolElementStructurePiece(templates, element, origin, rotation,
                element.getBoundingBox(templates, origin, rotation), liquidSettings);
        return Optional.of(new Structure.GenerationStub(startPos, List.of(piece)));
    }
}
