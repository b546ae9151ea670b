// Stand-in for Minecraft 26.1: net.minecraft.world.item.component.CustomData, only what the mod uses.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class CustomData {
    protected CustomData() {}
    public static void update(DataComponentType<CustomData> p0, ItemStack p1, Consumer<CompoundTag> p2) {}
    public CompoundTag copyTag() { return null; }
}
