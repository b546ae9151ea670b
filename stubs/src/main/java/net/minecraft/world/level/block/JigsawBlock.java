// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.JigsawBlock, only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.FrontAndTop;
import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class JigsawBlock {
    public static final Property<FrontAndTop> ORIENTATION = null;
    protected JigsawBlock() {}
}
