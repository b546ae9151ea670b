// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.Optional;

public interface Tag {
    byte getId();

    /** A deep copy (the immutable tags return themselves). */
    default Tag copy() { return this; }

    default Optional<Number> asNumber() { return Optional.empty(); }

    default Optional<String> asString() { return Optional.empty(); }

    default Optional<Integer> asInt() { return asNumber().map(Number::intValue); }

    default Optional<Long> asLong() { return asNumber().map(Number::longValue); }

    default Optional<Float> asFloat() { return asNumber().map(Number::floatValue); }

    default Optional<Double> asDouble() { return asNumber().map(Number::doubleValue); }

    default Optional<Boolean> asBoolean() { return asNumber().map(n -> n.intValue() != 0); }

    default Optional<CompoundTag> asCompound() { return this instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty(); }

    default Optional<ListTag> asList() { return this instanceof ListTag tag ? Optional.of(tag) : Optional.empty(); }
}
