// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.state.properties.BlockStateProperties, only what the mod uses.
package net.minecraft.world.level.block.state.properties;

import com.mojang.math.Axis;
import net.minecraft.core.Direction;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockStateProperties {
    public static final Property<Direction.Axis> AXIS = null;
    public static final Property<Direction> FACING = null;
    public static final Property<Boolean> HANGING = null;
    public static final Property<Direction> HORIZONTAL_FACING = null;
    public static final Property<Boolean> LIT = null;
    public static final Property<Boolean> WATERLOGGED = null;
    protected BlockStateProperties() {}
}
