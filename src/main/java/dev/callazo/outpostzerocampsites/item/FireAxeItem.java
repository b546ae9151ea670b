// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.item;
import net.minecraft.world.item.Item;
public class FireAxeItem extends Item { public FireAxeItem(Item.Properties p) { super(p); } }
