// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class ChunkGeneratorStructureState {
    private final long levelSeed;

    public ChunkGeneratorStructureState(long levelSeed) {
        this.levelSeed = levelSeed;
    }

    public long getLevelSeed() { return levelSeed; }

    /** Whether the set starts a structure in any chunk within range (a square) of the given one. */
    public boolean hasStructureChunkInRange(Holder<StructureSet> structureSet, int chunkX, int chunkZ, int range) {
        StructurePlacement placement = structureSet.value().placement();
        for (int x = chunkX - range; x <= chunkX + range; x++) {
            for (int z = chunkZ - range; z <= chunkZ + range; z++) {
                if (placement.isStructureChunk(this, x, z)) {
                    return true;
                }
            }
        }
        return false;
    }
}
