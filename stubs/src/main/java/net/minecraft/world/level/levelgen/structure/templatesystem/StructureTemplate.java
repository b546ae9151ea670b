// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.core.Vec3i;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructureTemplate {
    protected StructureTemplate() {}
    public static BlockPos calculateRelativePosition(StructurePlaceSettings p0, BlockPos p1) { return null; }
    public List<StructureTemplate.StructureBlockInfo> filterBlocks(BlockPos p0, StructurePlaceSettings p1, Block p2) { return null; }
    public BoundingBox getBoundingBox(StructurePlaceSettings p0, BlockPos p1) { return null; }
    public Vec3i getSize() { return null; }
    public CompoundTag save(CompoundTag p0) { return null; }
    public static class JigsawBlockInfo {
        protected JigsawBlockInfo() {}
        public Identifier name() { return null; }
        public BlockPos pos() { return null; }
    }
    public static class StructureBlockInfo {
        protected StructureBlockInfo() {}
        public CompoundTag nbt() { return null; }
        public BlockPos pos() { return null; }
    }
}
