// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import standin.DataPack;

public class ReloadableServerRegistries {
    private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

    public ReloadableServerRegistries() {
    }

    /** The table from data/<ns>/loot_table/<path>.json, or an empty table if there is none. */
    public LootTable getLootTable(ResourceKey<LootTable> key) {
        return lootTables.computeIfAbsent(key, k -> DataPack.json("loot_table", k.identifier()).map(LootTable::fromJson).orElse(LootTable.EMPTY));
    }
}
