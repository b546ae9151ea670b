// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    static <T> HolderSet<T> direct() {
        return new Direct<>(List.of());
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        return new Direct<>(List.copyOf(holders));
    }

    default int size() { return contents().size(); }

    default Stream<Holder<T>> stream() { return contents().stream(); }

    default boolean contains(Holder<T> holder) { return contents().contains(holder); }

    default Optional<Holder<T>> getRandomElement(RandomSource random) {
        List<Holder<T>> list = contents();
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.nextInt(list.size())));
    }

    @Override
    default Iterator<Holder<T>> iterator() { return contents().iterator(); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }

    /** A tag's holders, read from the registry each time (so it follows later tag binding). */
    record Named<T>(Registry<T> registry, TagKey<T> key) implements HolderSet<T> {
        /**
         * A tag that was never bound gives an empty list here, where Minecraft's Named throws
         * IllegalStateException.
         */
        @Override
        public List<Holder<T>> contents() { return registry.get(key).map(HolderSet::contents).orElse(List.of()); }
    }
}
