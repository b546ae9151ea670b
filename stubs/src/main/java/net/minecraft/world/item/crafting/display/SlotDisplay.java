// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.crafting.display;

import net.minecraft.world.item.ItemStackTemplate;

/**
 * Only the item-stack display kind exists in this stub; the game's SlotDisplay has several others.
 */
public interface SlotDisplay {
    record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {
    }
}
