// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The stand-in level keeps block entities with their blocks: setting a block replaces or drops the block entity
 * there, and an entity block gets its new one. So this chunk view adds nothing to what the level does.
 */
public class ChunkAccess {
    private final Level level;
    private final ChunkPos pos;

    public ChunkAccess(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /** The block entity at pos goes when its block is next replaced. */
    public void removeBlockEntity(BlockPos pos) {
    }

    /** The level made the block entity with its block. */
    public void setBlockEntity(BlockEntity blockEntity) {
    }
}
