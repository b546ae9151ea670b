// Stand-in for Minecraft 26.1: net.minecraft.world.item.BlockItem, only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.storage.TagValueOutput;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public static void setBlockEntityData(ItemStack p0, BlockEntityType<?> p1, TagValueOutput p2) {}
    public Block getBlock() { return block; }
    public InteractionResult place(BlockPlaceContext p0) { return null; }
}
