// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.StructureSet, only what the mod uses.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructureSet {
    protected StructureSet() {}
    public StructurePlacement placement() { return null; }
    public List<StructureSet.StructureSelectionEntry> structures() { return null; }
    public static class StructureSelectionEntry {
        protected StructureSelectionEntry() {}
        public Holder<Structure> structure() { return null; }
    }
}
