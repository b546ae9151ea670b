// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.Structure, only what the mod uses.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.RandomState;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Structure {
    public Structure(Structure.StructureSettings p0) {}
    protected Structure() {}
    public static <S> RecordCodecBuilder<S,Structure.StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> p0) { return null; }
    protected Optional<Structure.GenerationStub> findGenerationPoint(Structure.GenerationContext p0) { return null; }
    public StructureType<?> type() { return null; }
    public static class GenerationContext {
        protected GenerationContext() {}
        public BiomeResolver biomeResolver() { return null; }
        public ChunkGenerator chunkGenerator() { return null; }
        public ChunkPos chunkPos() { return null; }
        public LevelHeightAccessor heightAccessor() { return null; }
        public RandomSource random() { return null; }
        public RandomState randomState() { return null; }
        public RegistryAccess registryAccess() { return null; }
        public long seed() { return 0; }
        public StructureTemplateManager structureTemplateManager() { return null; }
    }
    public static class GenerationStub {
        protected GenerationStub() {}
    }
    public static class StructureSettings {
        protected StructureSettings() {}
    }
}
