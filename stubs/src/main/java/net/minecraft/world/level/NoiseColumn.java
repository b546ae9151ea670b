// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NoiseColumn {
    private final int minY;
    private final BlockState[] column;

    /** column[0] is at minY; positions outside it, and null entries, are air. */
    public NoiseColumn(int minY, BlockState[] column) {
        this.minY = minY;
        this.column = column;
    }

    public BlockState getBlock(int y) {
        int index = y - minY;
        BlockState state = index < 0 || index >= column.length ? null : column[index];
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }
}
