// Stand-in for Minecraft 26.1: net.minecraft.world.item.crafting.display.SlotDisplay, only what the mod uses.
package net.minecraft.world.item.crafting.display;

import net.minecraft.world.item.ItemStackTemplate;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface SlotDisplay {
    public static class ItemStackSlotDisplay implements SlotDisplay {
        public ItemStackSlotDisplay(ItemStackTemplate p0) {}
        protected ItemStackSlotDisplay() {}
    }
}
