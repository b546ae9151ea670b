// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

@SuppressWarnings("unchecked")
public record StructureSet(List<StructureSelectionEntry> structures, StructurePlacement placement) {
    public static final Codec<StructureSet> DIRECT_CODEC = RecordCodecBuilder.create(instance -> RecordCodecBuilder.build(List.of(
            StructureSelectionEntry.CODEC.listOf().fieldOf("structures").forGetter(StructureSet::structures),
            StructurePlacement.CODEC.fieldOf("placement").forGetter(StructureSet::placement)
    ), fields -> new StructureSet((List<StructureSelectionEntry>) fields[0], (StructurePlacement) fields[1])));

    public record StructureSelectionEntry(Holder<Structure> structure, int weight) {
        /**
         * Here the weight is optional, defaults to 1 and may be 0; the game's codec requires a
         * positive weight.
         */
        public static final Codec<StructureSelectionEntry> CODEC = RecordCodecBuilder.create(instance -> RecordCodecBuilder.build(List.of(
                RegistryFileCodec.create(Registries.STRUCTURE, Structure.DIRECT_CODEC).fieldOf("structure").forGetter(StructureSelectionEntry::structure),
                ExtraCodecs.NON_NEGATIVE_INT.optionalFieldOf("weight", 1).forGetter(StructureSelectionEntry::weight)
        ), fields -> new StructureSelectionEntry((Holder<Structure>) fields[0], (Integer) fields[1])));
    }
}
