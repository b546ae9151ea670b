/*
 * Decides whether a campsite about to generate in a chunk should give way to another candidate
 * campsite whose footprint would overlap it. wins first finds the current placement's structure
 * set and priority. It then walks every structure set that uses
 * OpzcRandomSpreadStructurePlacement, visits each spacing region near the current chunk, takes
 * that region's potential chunk and compares the footprint of every FullTemplateStructure the set
 * could place there. An overlapping candidate with a lower hash priority makes wins return false.
 */
package dev.callazo.outpostzerocampsites.world.structure.placement;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.world.structure.FullTemplateStructure;
import dev.callazo.outpostzerocampsites.world.structure.template.TemplateFootprint;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** Chooses one placement among concurrently discovered campsites whose real template footprints overlap. */
public final class OpzcFootprintArbitrator {
    private OpzcFootprintArbitrator() {}

    public static boolean wins(Structure.GenerationContext context, FullTemplateStructure currentStructure, TemplateFootprint currentFootprint) {
        Registry<StructureSet> structureSets = context.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET);
        StructureTemplateManager templateManager = context.structureTemplateManager();
        ChunkPos currentChunk = context.chunkPos();
        ResourceKey<StructureSet> currentSet = findCurrentSet(structureSets, context.seed(), currentChunk, currentStructure);
        // Priorities are compared unsigned and the lower value wins; an equal value does not make
        // the current placement lose.
        long currentPriority = priority(currentSet, currentChunk, currentStructure);

        for (Map.Entry<ResourceKey<StructureSet>, StructureSet> setEntry : structureSets.entrySet()) {
            ResourceKey<StructureSet> structureSetKey = setEntry.getKey();
            StructureSet structureSet = setEntry.getValue();
            if (!(structureSet.placement() instanceof OpzcRandomSpreadStructurePlacement placement)) continue;

            int searchChunkRadius = searchChunkRadius(currentFootprint, structureSet, templateManager);
            // floorDiv rounds negative chunk coordinates down to the right region: chunk x 100
            // with radius 6 and spacing 32 gives regions 2 to 3.
            int minRegionX = Math.floorDiv(currentChunk.x() - searchChunkRadius, placement.spacing());
            int maxRegionX = Math.floorDiv(currentChunk.x() + searchChunkRadius, placement.spacing());
            int minRegionZ = Math.floorDiv(currentChunk.z() - searchChunkRadius, placement.spacing());
            int maxRegionZ = Math.floorDiv(currentChunk.z() + searchChunkRadius, placement.spacing());

            for (int regionX = minRegionX; regionX <= maxRegionX; regionX++) {
                for (int regionZ = minRegionZ; regionZ <= maxRegionZ; regionZ++) {
                    // The region's first chunk coordinates are passed in, so each region yields
                    // its single candidate chunk.
                    ChunkPos candidateChunk = placement.getPotentialStructureChunk(
                            context.seed(),
                            regionX * placement.spacing(),
                            regionZ * placement.spacing()
                    );
                    for (StructureSet.StructureSelectionEntry selection : structureSet.structures()) {
                        Structure other = selection.structure().value();
                        if (!(other instanceof FullTemplateStructure otherOpzc)) continue;
                        // Skips every structure of the current set at the current chunk, which
                        // includes the current placement itself.
                        if (structureSetKey.equals(currentSet) && candidateChunk.equals(currentChunk)) continue;

                        TemplateFootprint otherFootprint = otherOpzc.maximumHorizontalFootprint(templateManager, candidateChunk);
                        // A null footprint means the other structure has nothing to place at that
                        // chunk, so it cannot conflict.
                        if (otherFootprint == null) continue;
                        if (!intersectsExpanded(currentFootprint, otherFootprint)) continue;
                        long otherPriority = priority(structureSetKey, candidateChunk, otherOpzc);
                        if (Long.compareUnsigned(otherPriority, currentPriority) < 0) return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Chunk radius covering the current footprint, the widest template in the set and 16 blocks of
     * clearance, rounded up and at least 1: spans 40 and 30 give (40 + 30 + 16 + 15) / 16 = 6.
     */
    private static int searchChunkRadius(TemplateFootprint current, StructureSet structureSet, StructureTemplateManager templateManager) {
        int currentSpan = Math.max(current.xSpan(), current.zSpan());
        int otherSpan = 0;
        for (StructureSet.StructureSelectionEntry selection : structureSet.structures()) {
            if (selection.structure().value() instanceof FullTemplateStructure opzs) {
                otherSpan = Math.max(otherSpan, opzs.maximumHorizontalSpan(templateManager));
            }
        }
        int clearance = 16;
        return Math.max(1, (currentSpan + otherSpan + clearance + 15) / 16);
    }

    private static boolean intersectsExpanded(TemplateFootprint first, TemplateFootprint second) {
        // Footprints closer than 8 blocks to each other count as overlapping.
        return first.intersectsExpanded(second, OpzcDefaults.STRUCTURE_FOOTPRINT_BUFFER);
    }

    /**
     * Returns the first qualifying set that holds the structure (compared by identity) and whose
     * potential chunk for this chunk is this chunk; failing that, the first set holding it; with
     * none, null.
     */
    private static ResourceKey<StructureSet> findCurrentSet(
            Registry<StructureSet> structureSets,
            long seed,
            ChunkPos currentChunk,
            Structure currentStructure
    ) {
        ResourceKey<StructureSet> fallback = null;
        for (Map.Entry<ResourceKey<StructureSet>, StructureSet> entry : structureSets.entrySet()) {
            StructureSet set = entry.getValue();
            if (!(set.placement() instanceof OpzcRandomSpreadStructurePlacement placement)) continue;
            if (!containsStructure(set, currentStructure)) continue;
            if (fallback == null) fallback = entry.getKey();
            ChunkPos candidate = placement.getPotentialStructureChunk(seed, currentChunk.x(), currentChunk.z());
            if (candidate.equals(currentChunk)) return entry.getKey();
        }
        return fallback;
    }

    private static boolean containsStructure(StructureSet structureSet, Structure structure) {
        for (StructureSet.StructureSelectionEntry selection : structureSet.structures()) {
            if (selection.structure().value() == structure) return true;
        }
        return false;
    }

    /**
     * Mixes the packed chunk, the template id hash shifted into the high bits and the set id hash,
     * then applies the MurmurHash3 64-bit finalizer steps to spread nearby inputs. No world seed
     * is used, so the same chunk, template and set always give the same priority; a null set adds
     * 0.
     */
    private static long priority(ResourceKey<StructureSet> structureSet, ChunkPos chunk, FullTemplateStructure structure) {
        long value = chunk.pack()
                ^ ((long) structure.templateId().toString().hashCode() << 32)
                ^ (structureSet == null ? 0 : structureSet.identifier().toString().hashCode());
        value ^= value >>> 33;
        value *= 0xff51afd7ed558ccdL;
        value ^= value >>> 33;
        value *= 0xc4ceb9fe1a85ec53L;
        return value ^ (value >>> 33);
    }
}
