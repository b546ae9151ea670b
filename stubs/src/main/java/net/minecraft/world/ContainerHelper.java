// Stand-in for Minecraft 26.1: net.minecraft.world.ContainerHelper, only what the mod uses.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.core.NonNullList;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ContainerHelper {
    protected ContainerHelper() {}
    public static void loadAllItems(ValueInput p0, NonNullList<ItemStack> p1) {}
    public static void saveAllItems(ValueOutput p0, NonNullList<ItemStack> p1) {}
}
