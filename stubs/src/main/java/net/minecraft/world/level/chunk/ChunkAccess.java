// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.ChunkAccess, only what the mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ChunkAccess {
    protected ChunkAccess() {}
    public void removeBlockEntity(BlockPos p0) {}
    public void setBlockEntity(BlockEntity p0) {}
}
