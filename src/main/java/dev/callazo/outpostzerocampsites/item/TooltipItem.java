// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.item;
import net.minecraft.world.item.Item;
public class TooltipItem extends Item { public TooltipItem(Item.Properties p, String k) { super(p); } }
