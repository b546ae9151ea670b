// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.state.BlockState, only what the mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.tags.TagKey;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockState {
    protected BlockState() {}
    public Block getBlock() { return null; }
    public VoxelShape getCollisionShape(Level p0, BlockPos p1) { return null; }
    public FluidState getFluidState() { return null; }
    public <V> V getValue(Property<V> p0) { return null; }
    public boolean hasProperty(Property<?> p0) { return false; }
    public boolean is(TagKey<Block> p0) { return false; }
    public boolean is(Block p0) { return false; }
    public boolean isFaceSturdy(Level p0, BlockPos p1, Direction p2) { return false; }
    public boolean isSolidRender() { return false; }
    public <V> BlockState setValue(Property<V> p0, V p1) { return null; }
}
