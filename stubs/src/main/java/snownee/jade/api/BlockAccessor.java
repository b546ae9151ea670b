// Stand-in for Jade: snownee.jade.api.BlockAccessor, the looked-at block.
package snownee.jade.api;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record BlockAccessor(Level getLevel, BlockPos getPosition, BlockState getBlockState, @Nullable BlockEntity getBlockEntity) {
}
