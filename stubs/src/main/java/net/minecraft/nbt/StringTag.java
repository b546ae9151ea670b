// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.Optional;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(String value) { return new StringTag(value); }

    @Override
    public byte getId() { return 8; }

    @Override
    public Optional<String> asString() { return Optional.of(value); }
}
