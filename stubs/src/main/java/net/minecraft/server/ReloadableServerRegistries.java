// Stand-in for Minecraft 26.1: net.minecraft.server.ReloadableServerRegistries, only what the mod uses.
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ReloadableServerRegistries {
    protected ReloadableServerRegistries() {}
    public LootTable getLootTable(ResourceKey<LootTable> p0) { return null; }
}
