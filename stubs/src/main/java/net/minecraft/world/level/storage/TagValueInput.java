// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.ProblemReporter;

public final class TagValueInput implements ValueInput {
    private final ProblemReporter reporter;
    private final HolderLookup.Provider lookup;
    private final CompoundTag tag;

    private TagValueInput(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
        this.reporter = reporter;
        this.lookup = lookup;
        this.tag = tag;
    }

    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
        return new TagValueInput(reporter, lookup, tag);
    }

    private <T> Optional<T> decode(String key, Codec<T> codec, Tag value) {
        return codec.parseTag(lookup, value).resultOrPartial(error -> reporter.report(key + ": " + error));
    }

    @Override
    public <T> Optional<T> read(String key, Codec<T> codec) {
        Tag value = tag.get(key);
        return value == null ? Optional.empty() : decode(key, codec, value);
    }

    @Override
    public Optional<ValueInput> child(String key) {
        return tag.getCompound(key).map(child -> new TagValueInput(reporter, lookup, child));
    }

    @Override
    public ValueInput childOrEmpty(String key) {
        return new TagValueInput(reporter, lookup, tag.getCompoundOrEmpty(key));
    }

    @Override
    public <T> Optional<TypedInputList<T>> list(String key, Codec<T> codec) {
        return tag.getList(key).map(list -> () -> list.stream().flatMap(element -> decode(key, codec, element).stream()).iterator());
    }

    @Override
    public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }

    @Override
    public Optional<Integer> getInt(String key) { return tag.getInt(key); }

    @Override
    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }

    @Override
    public Optional<Long> getLong(String key) { return tag.getLong(key); }

    @Override
    public long getLongOr(String key, long fallback) { return tag.getLongOr(key, fallback); }

    @Override
    public float getFloatOr(String key, float fallback) { return tag.getFloatOr(key, fallback); }

    @Override
    public double getDoubleOr(String key, double fallback) { return tag.getDoubleOr(key, fallback); }

    @Override
    public Optional<String> getString(String key) { return tag.getString(key); }

    @Override
    public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }

    @Override
    public HolderLookup.Provider lookup() { return lookup; }
}
