// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.EntityBlock, only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface EntityBlock {
    default BlockEntity newBlockEntity(BlockPos p0, BlockState p1) { return null; }
}
