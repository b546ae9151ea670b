// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock {
    /** Takes water in: a state not yet waterlogged becomes waterlogged. */
    default boolean placeLiquid(Level level, BlockPos pos, BlockState state, FluidState fluid) {
        if (fluid.getType() != Fluids.WATER || state.getValue(BlockStateProperties.WATERLOGGED)) {
            return false;
        }
        // Minecraft also schedules a water tick here and returns true, not setBlock's result.
        return level.setBlock(pos, state.setValue(BlockStateProperties.WATERLOGGED, true), Block.UPDATE_ALL);
    }
}
