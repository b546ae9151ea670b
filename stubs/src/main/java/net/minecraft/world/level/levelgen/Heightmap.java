// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    private Heightmap() {
    }

    public enum Types {
        /** Any block but air. */
        WORLD_SURFACE_WG(state -> !state.is(Blocks.AIR)),
        /** Solid ground: neither air nor fluid. */
        OCEAN_FLOOR_WG(state -> !state.is(Blocks.AIR) && state.getFluidState().isEmpty()),
        /** Anything but air and leaves. */
        MOTION_BLOCKING_NO_LEAVES(state -> !state.is(Blocks.AIR) && !state.is(BlockTags.LEAVES));

        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) {
            this.opaque = opaque;
        }

        public Predicate<BlockState> isOpaque() { return opaque; }
    }
}
