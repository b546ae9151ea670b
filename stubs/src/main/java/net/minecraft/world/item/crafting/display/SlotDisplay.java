// Stand-in for Minecraft 26.1: net.minecraft.world.item.crafting.display.SlotDisplay, what a recipe viewer shows in a slot.
package net.minecraft.world.item.crafting.display;

import net.minecraft.world.item.ItemStackTemplate;

public interface SlotDisplay {
    record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {
    }
}
