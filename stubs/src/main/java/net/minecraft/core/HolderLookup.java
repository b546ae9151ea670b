// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public final class HolderLookup {
    private HolderLookup() {
    }

    /**
     * Lookup gives a Registry here; Minecraft's Provider gives a RegistryLookup.
     */
    @FunctionalInterface
    public interface Provider {
        <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key.identifier()));
        }
    }
}
