// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.LevelChunkSection, only what the mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelChunkSection {
    protected LevelChunkSection() {}
    public PalettedContainer<BlockState> getStates() { return null; }
    public boolean hasOnlyAir() { return false; }
}
