// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.placement.StructurePlacement, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructurePlacement {
    protected StructurePlacement() {}
}
