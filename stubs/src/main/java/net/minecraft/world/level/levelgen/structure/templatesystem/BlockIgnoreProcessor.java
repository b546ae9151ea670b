// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockIgnoreProcessor implements StructureProcessor {
    public BlockIgnoreProcessor(List<Block> p0) {}
    protected BlockIgnoreProcessor() {}
}
