// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Function;

public class CompoundTag implements Tag {
    /**
     * Keeps keys in insertion order, whereas Minecraft's compound uses a hash map with no set
     * order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() { return 10; }

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }

    public Tag get(String key) { return tags.get(key); }

    public boolean contains(String key) { return tags.containsKey(key); }

    public void remove(String key) { tags.remove(key); }

    public Set<String> keySet() { return tags.keySet(); }

    public Set<Map.Entry<String, Tag>> entrySet() { return tags.entrySet(); }

    public int size() { return tags.size(); }

    public boolean isEmpty() { return tags.isEmpty(); }

    public void putBoolean(String key, boolean value) { put(key, ByteTag.valueOf(value)); }

    public void putInt(String key, int value) { put(key, IntTag.valueOf(value)); }

    public void putLong(String key, long value) { put(key, LongTag.valueOf(value)); }

    public void putFloat(String key, float value) { put(key, FloatTag.valueOf(value)); }

    public void putDouble(String key, double value) { put(key, DoubleTag.valueOf(value)); }

    public void putString(String key, String value) { put(key, StringTag.valueOf(value)); }

    private <T> Optional<T> read(String key, Function<Tag, Optional<T>> as) {
        return Optional.ofNullable(tags.get(key)).flatMap(as);
    }

    public Optional<Integer> getInt(String key) { return read(key, Tag::asInt); }

    public int getIntOr(String key, int fallback) { return getInt(key).orElse(fallback); }

    public Optional<Long> getLong(String key) { return read(key, Tag::asLong); }

    public long getLongOr(String key, long fallback) { return getLong(key).orElse(fallback); }

    public float getFloatOr(String key, float fallback) { return read(key, Tag::asFloat).orElse(fallback); }

    public double getDoubleOr(String key, double fallback) { return read(key, Tag::asDouble).orElse(fallback); }

    public boolean getBooleanOr(String key, boolean fallback) { return read(key, Tag::asBoolean).orElse(fallback); }

    public Optional<String> getString(String key) { return read(key, Tag::asString); }

    public String getStringOr(String key, String fallback) { return getString(key).orElse(fallback); }

    public Optional<CompoundTag> getCompound(String key) { return read(key, Tag::asCompound); }

    public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }

    public Optional<ListTag> getList(String key) { return read(key, Tag::asList); }

    public ListTag getListOrEmpty(String key) { return getList(key).orElseGet(ListTag::new); }

    public <T> void store(String key, Codec<T> codec, T value) { put(key, codec.encodeTag(value)); }

    public <T> Optional<T> read(String key, Codec<T> codec) { return read(key, tag -> codec.parseTag(tag).result()); }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.put(key, tag.copy()));
        return copy;
    }

    /** Copies the other tag's entries in, merging nested compounds. */
    public CompoundTag merge(CompoundTag other) {
        other.tags.forEach((key, tag) -> {
            if (tag instanceof CompoundTag compound && tags.get(key) instanceof CompoundTag mine) {
                mine.merge(compound);
            } else {
                put(key, tag.copy());
            }
        });
        return this;
    }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints the backing map's text, not the SNBT form Minecraft gives.
     */
    @Override
    public String toString() { return tags.toString(); }
}
