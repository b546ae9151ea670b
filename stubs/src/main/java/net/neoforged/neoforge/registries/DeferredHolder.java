// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Registry<R> registry;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    void bind(Registry<R> registry, T value) {
        this.registry = registry;
        this.value = value;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present: " + key.identifier());
        }
        return value;
    }

    @Override
    public R value() { return get(); }

    public Identifier getId() { return key.identifier(); }

    @Override
    public boolean is(TagKey<R> tag) {
        return registry != null && registry.isTagged(tag, get());
    }
}
