// Stand-in for Minecraft 26.1: net.minecraft.client.resources.model.BlockStateModelSet, only what the mod uses.
package net.minecraft.client.resources.model;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockStateModelSet {
    protected BlockStateModelSet() {}
    public BlockStateModel get(BlockState p0) { return null; }
}
