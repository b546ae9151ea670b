// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.loot.LootParams, only what the mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.context.ContextKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LootParams {
    protected LootParams() {}
    public static class Builder {
        public Builder(ServerLevel p0) {}
        protected Builder() {}
        public LootParams create(ContextKeySet p0) { return null; }
        public <V> LootParams.Builder withParameter(ContextKey<V> p0, V p1) { return null; }
    }
}
