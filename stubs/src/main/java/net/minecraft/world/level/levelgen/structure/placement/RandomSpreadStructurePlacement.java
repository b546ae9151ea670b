// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.ChunkPos;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Vec3i;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomSpreadStructurePlacement extends AbstractSpreadingStructurePlacement {
    public RandomSpreadStructurePlacement(Vec3i p0, AbstractSpreadingStructurePlacement.FrequencyReductionMethod p1, float p2, int p3, Optional<AbstractSpreadingStructurePlacement.ExclusionZone> p4, int p5, int p6, RandomSpreadType p7) {}
    protected RandomSpreadStructurePlacement() {}
    public Optional<AbstractSpreadingStructurePlacement.ExclusionZone> exclusionZone() { return null; }
    public float frequency() { return 0.0F; }
    public AbstractSpreadingStructurePlacement.FrequencyReductionMethod frequencyReductionMethod() { return null; }
    public ChunkPos getPotentialStructureChunk(long p0, int p1, int p2) { return null; }
    protected boolean isPlacementChunk(ChunkGeneratorStructureState p0, int p1, int p2) { return false; }
    public Vec3i locateOffset() { return null; }
    public int salt() { return 0; }
    public int separation() { return 0; }
    public int spacing() { return 0; }
    public RandomSpreadType spreadType() { return null; }
    public MapCodec<RandomSpreadStructurePlacement> codec() { return null; }
}
