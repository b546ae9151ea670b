// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.structures.JigsawStructure, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class JigsawStructure {
    protected JigsawStructure() {}
    public static class MaxDistance {
        public MaxDistance(int p0) {}
        protected MaxDistance() {}
    }
}
