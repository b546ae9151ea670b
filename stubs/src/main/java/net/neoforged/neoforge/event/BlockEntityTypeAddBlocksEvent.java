// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent, only what the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntityTypeAddBlocksEvent {
    protected BlockEntityTypeAddBlocksEvent() {}
    public void modify(BlockEntityType<?> p0, Block[] p1) {}
}
