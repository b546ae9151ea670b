// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

/**
 * A record here; Jade's BlockAccessor is an interface.
 */
public record BlockAccessor(Level getLevel, BlockPos getPosition, BlockState getBlockState, @Nullable BlockEntity getBlockEntity) {
}
