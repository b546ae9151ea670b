// Stand-in for Minecraft 26.1: net.minecraft.tags.BlockTags, only what the mod uses.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockTags {
    public static final TagKey<Block> LEAVES = null;
    public static final TagKey<Block> LOGS = null;
    protected BlockTags() {}
}
