// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Fixed values: the states are null and hasOnlyAir is false, where the game reports the section's
 * real blocks.
 */
public class LevelChunkSection {
    protected LevelChunkSection() {}
    public PalettedContainer<BlockState> getStates() { return null; }
    public boolean hasOnlyAir() { return false; }
}
