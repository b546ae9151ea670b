// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.loot.parameters.LootContextParamSets, only what the mod uses.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKeySet;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LootContextParamSets {
    public static final ContextKeySet FISHING = null;
    protected LootContextParamSets() {}
    public static final ContextKeySet BLOCK = null;
}
