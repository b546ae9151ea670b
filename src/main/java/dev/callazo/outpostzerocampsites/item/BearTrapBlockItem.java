// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.item;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public class BearTrapBlockItem extends BlockItem { public BearTrapBlockItem(Block b, Item.Properties p) { super(b, p); } public BearTrapBlockItem(Block b, Item.Properties p, String k) { super(b, p); } }
