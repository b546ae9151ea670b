// Stand-in for Minecraft 26.1: net.minecraft.resources.ResourceKey, only what the mod uses.
package net.minecraft.resources;

import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.core.Registry;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ResourceKey<T> {
    protected ResourceKey() {}
    public static ResourceKey<LootTable> create(ResourceKey<Registry<LootTable>> p0, Identifier p1) { return null; }
    public Identifier identifier() { return null; }
}
