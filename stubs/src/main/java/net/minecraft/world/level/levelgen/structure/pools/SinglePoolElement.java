// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.chunk.ChunkGenerator;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.util.RandomSource;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.WorldGenLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SinglePoolElement {
    public SinglePoolElement(Either<Identifier,StructureTemplate> p0, Holder<StructureProcessorList> p1, StructureTemplatePool.Projection p2, Optional<Object> p3) {}
    protected SinglePoolElement() {}
    protected static <E> RecordCodecBuilder<E,Holder<StructureProcessorList>> processorsCodec() { return null; }
    protected static <E> RecordCodecBuilder<E,StructureTemplatePool.Projection> projectionCodec() { return null; }
    protected static <E> RecordCodecBuilder<E,Either<Identifier,StructureTemplate>> templateCodec() { return null; }
    public BoundingBox getBoundingBox(StructureTemplateManager p0, BlockPos p1, Rotation p2) { return null; }
    public List<StructureTemplate.StructureBlockInfo> getDataMarkers(StructureTemplateManager p0, BlockPos p1, Rotation p2, boolean p3) { return null; }
    protected StructurePlaceSettings getSettings(Rotation p0, BoundingBox p1, LiquidSettings p2, boolean p3) { return null; }
    public List<StructureTemplate.JigsawBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager p0, BlockPos p1, Rotation p2, RandomSource p3) { return null; }
    public Vec3i getSize(StructureTemplateManager p0, Rotation p1) { return null; }
    public boolean place(StructureTemplateManager p0, WorldGenLevel p1, StructureManager p2, ChunkGenerator p3, BlockPos p4, BlockPos p5, Rotation p6, BoundingBox p7, RandomSource p8, LiquidSettings p9, boolean p10) { return false; }
    public StructurePoolElementType<?> getType() { return null; }
}
