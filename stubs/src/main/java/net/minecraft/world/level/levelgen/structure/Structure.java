// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.codec.RegistryCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    /** A structure JSON: "type" names the structure type, whose codec reads the rest. */
    @SuppressWarnings("unchecked")
    public static final Codec<Structure> DIRECT_CODEC = BuiltInRegistries.STRUCTURE_TYPE.byNameCodec()
            .dispatch("type", Structure::type, type -> (MapCodec<? extends Structure>) type.codec());

    protected final StructureSettings settings;

    public Structure(StructureSettings settings) {
        this.settings = settings;
    }

    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(structure -> structure.settings);
    }

    public HolderSet<Biome> biomes() { return settings.biomes(); }

    /** The structure's generation point, kept only when the biome there is one of the structure's biomes. */
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) {
        // Biomes are checked through the resolver and biomes(); Minecraft uses the biome source
        // and the context's validBiome predicate instead.
        return findGenerationPoint(context).filter(stub -> biomes().contains(context.biomeResolver().getNoiseBiome(
                stub.position().getX() >> 2, stub.position().getY() >> 2, stub.position().getZ() >> 2)));
    }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    /** What the structure JSON sets for every structure; the stand-in reads its biomes. */
    public record StructureSettings(HolderSet<Biome> biomes) {
        /**
         * Only "biomes" is read; Minecraft's settings also hold spawn overrides, a generation step
         * and terrain adaptation.
         */
        public static final MapCodec<StructureSettings> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                RegistryCodecs.holderSet(Registries.BIOME).fieldOf("biomes").forGetter(StructureSettings::biomes)
        ).apply(instance, StructureSettings::new));
    }

    /**
     * Minecraft's context has a biome source and a validBiome predicate, not a biome resolver.
     */
    public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeResolver biomeResolver,
                                    RandomState randomState, StructureTemplateManager structureTemplateManager, RandomSource random,
                                    long seed, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
    }

    /** Where a structure starts, and its pieces. */
    public record GenerationStub(BlockPos position, List<PoolElementStructurePiece> pieces) {
    }
}
