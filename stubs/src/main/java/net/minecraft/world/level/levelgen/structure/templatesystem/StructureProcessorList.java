// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructureProcessorList {
    public StructureProcessorList(List<StructureProcessor> p0) {}
    protected StructureProcessorList() {}
}
