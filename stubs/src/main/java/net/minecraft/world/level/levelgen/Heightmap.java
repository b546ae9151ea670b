// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.Heightmap, only what the mod uses.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Heightmap {
    protected Heightmap() {}
    public static class Types {
        public static final Heightmap.Types MOTION_BLOCKING_NO_LEAVES = null;
        public static final Heightmap.Types OCEAN_FLOOR_WG = null;
        public static final Heightmap.Types WORLD_SURFACE_WG = null;
        protected Types() {}
        public Predicate<BlockState> isOpaque() { return null; }
    }
}
