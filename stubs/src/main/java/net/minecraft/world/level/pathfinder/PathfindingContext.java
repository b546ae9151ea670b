// Stand-in for Minecraft 26.1: net.minecraft.world.level.pathfinder.PathfindingContext, only what the mod uses.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PathfindingContext {
    protected PathfindingContext() {}
    public BlockState getBlockState(BlockPos.MutableBlockPos p0) { return null; }
}
