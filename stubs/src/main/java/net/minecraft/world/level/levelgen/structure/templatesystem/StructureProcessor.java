// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.LevelReader;

public interface StructureProcessor {
    /** A processor JSON: "processor_type" names the processor codec, which reads the rest. */
    Codec<StructureProcessor> CODEC = BuiltInRegistries.STRUCTURE_PROCESSOR.byNameCodec()
            .dispatch("processor_type", StructureProcessor::codec, codec -> codec);

    MapCodec<? extends StructureProcessor> codec();

    /** The block to place for original (template-local) now at processed's world position, or null to place none. */
    default StructureTemplate.StructureBlockInfo process(LevelReader level, BlockPos offset, BlockPos pos, StructureTemplate.StructureBlockInfo original,
                                                         StructureTemplate.StructureBlockInfo processed, StructurePlaceSettings settings, StructureTemplate template) {
        return processed;
    }
}
