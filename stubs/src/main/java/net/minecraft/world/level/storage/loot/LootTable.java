// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.loot.LootTable, only what the mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LootTable {
    protected LootTable() {}
    public List<ItemStack> getRandomItems(LootParams p0) { return null; }
}
