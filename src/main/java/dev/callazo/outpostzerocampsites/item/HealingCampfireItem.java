package dev.callazo.outpostzerocampsites.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Places a healing campfire. Its name is the item's own ("item.outpostzerocampsites.healing_campfire").
 */
public final class HealingCampfireItem extends BlockItem {
    public HealingCampfireItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
