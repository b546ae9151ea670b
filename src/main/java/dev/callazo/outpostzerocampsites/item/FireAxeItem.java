/*
 * Axe item on a tool material copied from iron, except that repairs use the fire axe repair tag.
 * Its own damage and speed modifiers are applied through properties.axe before the Item
 * constructor runs.
 */
package dev.callazo.outpostzerocampsites.item;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * An iron-grade axe, repaired with the items of the fire_axe_repair_items tag.
 */
public final class FireAxeItem extends Item {
    /**
     * Takes iron's incorrect-blocks tag, durability, mining speed, damage bonus and enchantability
     * unchanged. The only change is the last argument, the repair ingredient tag.
     */
    private static final ToolMaterial MATERIAL = new ToolMaterial(
            ToolMaterial.IRON.incorrectBlocksForDrops(),
            ToolMaterial.IRON.durability(),
            ToolMaterial.IRON.speed(),
            ToolMaterial.IRON.attackDamageBonus(),
            ToolMaterial.IRON.enchantmentValue(),
            OpzcTags.FIRE_AXE_REPAIR_ITEMS
    );

    public FireAxeItem(Item.Properties properties) {
        // Built once and shared by every fire axe through the static MATERIAL.
        super(properties.axe(
                MATERIAL,
                OpzcDefaults.FIRE_AXE_ATTACK_DAMAGE_MODIFIER,
                OpzcDefaults.FIRE_AXE_ATTACK_SPEED_MODIFIER
        ));
    }
}
