// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.item;
import net.minecraft.world.item.Item;
public class BearSpawnEggItem extends Item { public BearSpawnEggItem(Item.Properties p, String k) { super(p); } }
