// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;

public final class TypedEntityData<T> {
    private final T type;
    private final CompoundTag tag;

    private TypedEntityData(T type, CompoundTag tag) {
        this.type = type;
        this.tag = tag;
    }

    /**
     * Keeps any id key; the game strips it.
     */
    public static <T> TypedEntityData<T> of(T type, CompoundTag tag) { return new TypedEntityData<>(type, tag.copy()); }

    public T type() { return type; }

    public CompoundTag copyTagWithoutId() { return tag.copy(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypedEntityData<?> data && data.type == type && data.tag.equals(tag);
    }

    @Override
    public int hashCode() { return Objects.hash(type, tag); }
}
