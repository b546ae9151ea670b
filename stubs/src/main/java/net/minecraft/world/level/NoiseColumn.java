// Stand-in for Minecraft 26.1: net.minecraft.world.level.NoiseColumn, only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class NoiseColumn {
    protected NoiseColumn() {}
    public BlockState getBlock(int p0) { return null; }
}
