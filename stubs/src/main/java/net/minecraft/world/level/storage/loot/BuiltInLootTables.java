// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.loot.BuiltInLootTables, only what the mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BuiltInLootTables {
    public static final ResourceKey<LootTable> FISHING_JUNK = null;
    public static final ResourceKey<LootTable> FISHING_TREASURE = null;
    protected BuiltInLootTables() {}
}
