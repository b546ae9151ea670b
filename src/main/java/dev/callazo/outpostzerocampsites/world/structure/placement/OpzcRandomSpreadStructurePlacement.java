/*
 * Random-spread structure placement that also rejects a chunk when a structure from any listed
 * excluded set has a structure chunk within exclusionRadius chunks of it. The codec reads every
 * field of the parent placement plus excluded_structure_sets and exclusion_radius, and the
 * constructor passes the parent fields to super and keeps the two extras. isPlacementChunk runs
 * the parent test first and the exclusion test after it, and codec returns CODEC so the placement
 * is read and written with the extra fields.
 */
package dev.callazo.outpostzerocampsites.world.structure.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.codec.RegistryCodecs;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.AbstractSpreadingStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

import org.jetbrains.annotations.NotNull;

/** RandomSpreadStructurePlacement variant that also keeps clear of structures from excluded structure sets. */
public final class OpzcRandomSpreadStructurePlacement extends RandomSpreadStructurePlacement {
    /**
     * Spacing, separation and spread type are read through RandomSpreadStructurePlacement's own
     * accessors, the other parent fields through the private opzs wrappers.
     * excluded_structure_sets defaults to an empty direct set, which leaves only the parent test,
     * and exclusion_radius must lie between 1 and 64, defaulting to 10.
     */
    public static final MapCodec<OpzcRandomSpreadStructurePlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Vec3i.offsetCodec(16).optionalFieldOf("locate_offset", Vec3i.ZERO).forGetter(OpzcRandomSpreadStructurePlacement::opzsLocateOffset),
            AbstractSpreadingStructurePlacement.FrequencyReductionMethod.CODEC
                    .optionalFieldOf("frequency_reduction_method", AbstractSpreadingStructurePlacement.FrequencyReductionMethod.DEFAULT)
                    .forGetter(OpzcRandomSpreadStructurePlacement::opzsFrequencyReductionMethod),
            Codec.floatRange(0.0F, 1.0F).optionalFieldOf("frequency", 1.0F).forGetter(OpzcRandomSpreadStructurePlacement::opzsFrequency),
            ExtraCodecs.NON_NEGATIVE_INT.fieldOf("salt").forGetter(OpzcRandomSpreadStructurePlacement::opzsSalt),
            AbstractSpreadingStructurePlacement.ExclusionZone.CODEC.optionalFieldOf("exclusion_zone").forGetter(OpzcRandomSpreadStructurePlacement::opzsExclusionZone),
            Codec.intRange(0, Integer.MAX_VALUE).fieldOf("spacing").forGetter(RandomSpreadStructurePlacement::spacing),
            Codec.intRange(0, Integer.MAX_VALUE).fieldOf("separation").forGetter(RandomSpreadStructurePlacement::separation),
            RandomSpreadType.CODEC.optionalFieldOf("spread_type", RandomSpreadType.LINEAR).forGetter(RandomSpreadStructurePlacement::spreadType),
            RegistryCodecs.holderSet(Registries.STRUCTURE_SET)
                    .optionalFieldOf("excluded_structure_sets", HolderSet.direct())
                    .forGetter(OpzcRandomSpreadStructurePlacement::excludedStructureSets),
            Codec.intRange(1, 64).optionalFieldOf("exclusion_radius", 10).forGetter(OpzcRandomSpreadStructurePlacement::exclusionRadius)
    ).apply(instance, OpzcRandomSpreadStructurePlacement::new));

    /**
     * Sets whose structure chunks near a candidate chunk block this placement.
     */
    private final HolderSet<StructureSet> excludedStructureSets;
    /**
     * Radius in chunks passed to hasStructureChunkInRange for each excluded set.
     */
    private final int exclusionRadius;

    public OpzcRandomSpreadStructurePlacement(
            Vec3i locateOffset,
            AbstractSpreadingStructurePlacement.FrequencyReductionMethod frequencyReductionMethod,
            float frequency,
            int salt,
            Optional<AbstractSpreadingStructurePlacement.ExclusionZone> exclusionZone,
            int spacing,
            int separation,
            RandomSpreadType spreadType,
            HolderSet<StructureSet> excludedStructureSets,
            int exclusionRadius
    ) {
        super(locateOffset, frequencyReductionMethod, frequency, salt, exclusionZone, spacing, separation, spreadType);
        this.excludedStructureSets = excludedStructureSets;
        this.exclusionRadius = exclusionRadius;
    }

    /**
     * Wrappers over the parent's accessors, used only as codec getters.
     */
    private Vec3i opzsLocateOffset() { return locateOffset(); }
    private AbstractSpreadingStructurePlacement.FrequencyReductionMethod opzsFrequencyReductionMethod() { return frequencyReductionMethod(); }
    private float opzsFrequency() { return frequency(); }
    private int opzsSalt() { return salt(); }
    private Optional<AbstractSpreadingStructurePlacement.ExclusionZone> opzsExclusionZone() { return exclusionZone(); }

    public HolderSet<StructureSet> excludedStructureSets() { return excludedStructureSets; }
    public int exclusionRadius() { return exclusionRadius; }

    @Override
    protected boolean isPlacementChunk(@NotNull ChunkGeneratorStructureState state, int chunkX, int chunkZ) {
        // The parent's spread and frequency test runs first, so the exclusion lookups happen only
        // for chunks it accepts.
        if (!super.isPlacementChunk(state, chunkX, chunkZ)) return false;
        for (Holder<StructureSet> structureSet : excludedStructureSets) {
            // A set whose placement is this very instance is skipped, so listing this placement's
            // own set does not make it exclude itself.
            if (structureSet.value().placement() == this) continue;
            // Any structure chunk of an excluded set within exclusionRadius rejects the chunk.
            if (state.hasStructureChunkInRange(structureSet, chunkX, chunkZ, exclusionRadius)) return false;
        }
        return true;
    }

    @Override
    @NotNull
    public MapCodec<RandomSpreadStructurePlacement> codec() {
        // Casts through a wildcard because MapCodec is invariant in its type parameter, so the
        // subclass codec cannot be returned as the parent type directly.
        return (MapCodec<RandomSpreadStructurePlacement>) (MapCodec<?>) CODEC;
    }
}
