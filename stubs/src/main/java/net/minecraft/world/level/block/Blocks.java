// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.Blocks, only what the mod uses.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Blocks {
    public static final Block AIR = null;
    public static final Block BARREL = null;
    public static final Block CRAFTING_TABLE = null;
    public static final Block JIGSAW = null;
    public static final Block STRUCTURE_VOID = null;
    protected Blocks() {}
}
