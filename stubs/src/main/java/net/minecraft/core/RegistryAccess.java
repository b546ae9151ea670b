// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class RegistryAccess implements HolderLookup.Provider {
    private final List<Registry<?>> dataDriven;

    /** Every built-in registry (read live, NeoForge's included) and the given data-driven ones. */
    public RegistryAccess(List<? extends Registry<?>> dataDriven) {
        this.dataDriven = List.copyOf(dataDriven);
    }

    public Stream<Registry<?>> registries() {
        Objects.requireNonNull(NeoForgeRegistries.INGREDIENT_TYPES); // NeoForge's registries join the built-in list when that class initialises
        return Stream.concat(BuiltInRegistries.all().stream(), dataDriven.stream());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return registries().filter(registry -> registry.key().equals(key)).findFirst().map(registry -> (Registry<T>) registry);
    }

    public <E> Holder.Reference<E> getOrThrow(ResourceKey<E> key) {
        return this.<E>lookupOrThrow(ResourceKey.createRegistryKey(key.registry())).getOrThrow(key);
    }
}
