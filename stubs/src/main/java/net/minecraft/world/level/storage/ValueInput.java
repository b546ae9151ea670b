// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.core.HolderLookup;

/**
 * Declares fewer reads than Minecraft's ValueInput, which also has byte, short and int-array
 * getters.
 */
public interface ValueInput {
    <T> Optional<T> read(String key, Codec<T> codec);

    Optional<ValueInput> child(String key);

    ValueInput childOrEmpty(String key);

    /** The list's elements that decode (the others are reported). */
    <T> Optional<TypedInputList<T>> list(String key, Codec<T> codec);

    boolean getBooleanOr(String key, boolean fallback);

    Optional<Integer> getInt(String key);

    int getIntOr(String key, int fallback);

    Optional<Long> getLong(String key);

    long getLongOr(String key, long fallback);

    float getFloatOr(String key, float fallback);

    double getDoubleOr(String key, double fallback);

    Optional<String> getString(String key);

    String getStringOr(String key, String fallback);

    HolderLookup.Provider lookup();

    interface TypedInputList<T> extends Iterable<T> {
        default boolean isEmpty() { return !iterator().hasNext(); }

        default Stream<T> stream() { return StreamSupport.stream(spliterator(), false); }
    }
}
