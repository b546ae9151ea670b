package dev.callazo.outpostzerocampsites.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Places a heavy chain. Like a chain, the block takes its orientation from the clicked face.
 */
public final class HeavyChainItem extends BlockItem {
    public HeavyChainItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
