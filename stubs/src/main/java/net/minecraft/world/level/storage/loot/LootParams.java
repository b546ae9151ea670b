// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;
import net.minecraft.util.context.ContextKeySet;

public final class LootParams {
    private final ServerLevel level;
    private final Map<ContextKey<?>, Object> params;

    private LootParams(ServerLevel level, Map<ContextKey<?>, Object> params) {
        this.level = level;
        this.params = Map.copyOf(params);
    }

    public ServerLevel getLevel() { return level; }

    public static class Builder {
        private final ServerLevel level;
        private final Map<ContextKey<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public <V> LootParams.Builder withParameter(ContextKey<V> key, V value) {
            params.put(key, value);
            return this;
        }

        /** Checks the parameters against the set: all required ones given, no others than allowed. */
        public LootParams create(ContextKeySet keySet) {
            for (ContextKey<?> key : keySet.required()) {
                if (!params.containsKey(key)) {
                    throw new IllegalArgumentException("Missing required loot parameter " + key);
                }
            }
            for (ContextKey<?> key : params.keySet()) {
                if (!keySet.allowed().contains(key)) {
                    throw new IllegalArgumentException("Loot parameter not allowed here: " + key);
                }
            }
            return new LootParams(level, params);
        }
    }
}
