// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;

public class BlockIgnoreProcessor implements StructureProcessor {
    /**
     * Reads a list of block ids, whereas Minecraft's codec reads block states and keeps each one's
     * block.
     */
    public static final MapCodec<BlockIgnoreProcessor> CODEC = BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("blocks")
            .xmap(BlockIgnoreProcessor::new, processor -> processor.toIgnore);

    private final List<Block> toIgnore;

    public BlockIgnoreProcessor(List<Block> toIgnore) {
        this.toIgnore = List.copyOf(toIgnore);
    }

    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader level, BlockPos offset, BlockPos pos, StructureTemplate.StructureBlockInfo original,
                                                        StructureTemplate.StructureBlockInfo processed, StructurePlaceSettings settings, StructureTemplate template) {
        return toIgnore.contains(processed.state().getBlock()) ? null : processed;
    }

    @Override
    public MapCodec<BlockIgnoreProcessor> codec() { return CODEC; }
}
