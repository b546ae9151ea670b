// Stand-in for Minecraft 26.1: net.minecraft.world.WorldlyContainer, only what the mod uses.
package net.minecraft.world;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface WorldlyContainer extends Container {
    default boolean canPlaceItemThroughFace(int p0, ItemStack p1, Direction p2) { return false; }
    default boolean canTakeItemThroughFace(int p0, ItemStack p1, Direction p2) { return false; }
    default int[] getSlotsForFace(Direction p0) { return null; }
}
