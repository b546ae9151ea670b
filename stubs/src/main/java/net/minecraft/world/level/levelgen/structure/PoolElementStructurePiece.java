// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * A record here; Minecraft's piece is a StructurePiece subclass that also holds a ground level
 * delta and junctions.
 */
public record PoolElementStructurePiece(StructureTemplateManager structureTemplateManager, SinglePoolElement element, BlockPos position,
                                        Rotation rotation, BoundingBox boundingBox, LiquidSettings liquidSettings) {
    /** Places the part of the piece that lies in the given box (one chunk, the full height). */
    public boolean place(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box) {
        return element.place(structureTemplateManager, level, structureManager, generator, position, position, rotation, box, random, liquidSettings, false);
    }
}
