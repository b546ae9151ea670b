// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T> {
    private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks = new LinkedHashSet<>();
    /**
     * The onlyOpCanSetNbt flag is ignored, while Minecraft uses it to limit item-supplied block
     * entity data to operators.
     */
    public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> factory, boolean onlyOpCanSetNbt, Block... validBlocks) {
        this.factory = factory;
        this.validBlocks.addAll(Arrays.asList(validBlocks));
    }
    public void addValidBlocks(Block... blocks) { validBlocks.addAll(Arrays.asList(blocks)); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    public interface BlockEntitySupplier<T> {
        T create(BlockPos p0, BlockState p1);
    }
}
