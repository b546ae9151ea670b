// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.ChunkGeneratorStructureState, only what the mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ChunkGeneratorStructureState {
    protected ChunkGeneratorStructureState() {}
    public boolean hasStructureChunkInRange(Holder<StructureSet> p0, int p1, int p2, int p3) { return false; }
}
