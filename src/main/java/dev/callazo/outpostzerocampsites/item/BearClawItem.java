// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.item;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
public class BearClawItem extends Item { public BearClawItem(Item.Properties p) { super(p); } public BearClawItem(ToolMaterial m, Item.Properties p, String k) { super(p); } }
