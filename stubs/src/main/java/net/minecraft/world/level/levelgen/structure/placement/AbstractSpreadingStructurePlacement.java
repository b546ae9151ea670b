// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public abstract class AbstractSpreadingStructurePlacement extends StructurePlacement {
    private final Vec3i locateOffset;
    private final FrequencyReductionMethod frequencyReductionMethod;
    private final float frequency;
    private final int salt;
    private final Optional<ExclusionZone> exclusionZone;

    protected AbstractSpreadingStructurePlacement(Vec3i locateOffset, FrequencyReductionMethod frequencyReductionMethod, float frequency,
                                                  int salt, Optional<ExclusionZone> exclusionZone) {
        this.locateOffset = locateOffset;
        this.frequencyReductionMethod = frequencyReductionMethod;
        this.frequency = frequency;
        this.salt = salt;
        this.exclusionZone = exclusionZone;
    }

    /** The placement's own chunks, thinned to the frequency, and none near the exclusion zone's set. */
    @Override
    public boolean isStructureChunk(ChunkGeneratorStructureState state, int chunkX, int chunkZ) {
        return isPlacementChunk(state, chunkX, chunkZ)
                && (frequency >= 1.0F || frequencyReductionMethod.shouldGenerate(state.getLevelSeed(), salt, chunkX, chunkZ, frequency))
                && exclusionZone.map(zone -> !state.hasStructureChunkInRange(zone.otherSet(), chunkX, chunkZ, zone.chunkCount())).orElse(true);
    }

    public Vec3i locateOffset() { return locateOffset; }
    public FrequencyReductionMethod frequencyReductionMethod() { return frequencyReductionMethod; }
    public float frequency() { return frequency; }
    public int salt() { return salt; }
    public Optional<ExclusionZone> exclusionZone() { return exclusionZone; }

    @SuppressWarnings("unchecked")
    public record ExclusionZone(Holder<StructureSet> otherSet, int chunkCount) {
        public static final Codec<ExclusionZone> CODEC = RecordCodecBuilder.create(instance -> RecordCodecBuilder.build(List.of(
                RegistryFileCodec.create(Registries.STRUCTURE_SET, StructureSet.DIRECT_CODEC).fieldOf("other_set").forGetter(ExclusionZone::otherSet),
                Codec.intRange(1, 16).fieldOf("chunk_count").forGetter(ExclusionZone::chunkCount)
        ), fields -> new ExclusionZone((Holder<StructureSet>) fields[0], (Integer) fields[1])));
    }

    /**
     * The game's enum also has three legacy methods besides DEFAULT.
     */
    public enum FrequencyReductionMethod {
        /** Keeps a chunk with the frequency as its chance, from a random seeded by the world seed, salt and chunk. */
        DEFAULT;

        public static final Codec<FrequencyReductionMethod> CODEC = Codec.STRING.comapFlatMap(name -> {
            for (FrequencyReductionMethod method : values()) {
                if (method.name().toLowerCase(Locale.ROOT).equals(name)) {
                    return DataResult.success(method);
                }
            }
            return DataResult.error(() -> "Unknown frequency reduction method: " + name);
        }, method -> method.name().toLowerCase(Locale.ROOT));

        public boolean shouldGenerate(long seed, int salt, int chunkX, int chunkZ, float frequency) {
            // This uses SplittableRandom over a local mix of seed, salt XORed with a constant, and
            // chunk, whereas the game rolls a worldgen random seeded by its large-feature salt, so
            // kept chunks differ from the game's.
            return new SplittableRandom(RandomSpreadStructurePlacement.mix(seed, salt ^ 0x5A17, chunkX, chunkZ)).nextDouble() < frequency;
        }
    }
}
