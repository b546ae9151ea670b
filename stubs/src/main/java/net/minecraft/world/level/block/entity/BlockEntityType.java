// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.entity.BlockEntityType, only what the mod uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntityType<T> {
    public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> p0, boolean p1, Block... p2) {}
    protected BlockEntityType() {}
    public interface BlockEntitySupplier<T> {
        T create(BlockPos p0, BlockState p1);
    }
}
