// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] value) implements Tag {
    @Override
    public byte getId() { return 11; }

    @Override
    public IntArrayTag copy() { return new IntArrayTag(value.clone()); }

    @Override
    public boolean equals(Object other) { return other instanceof IntArrayTag tag && Arrays.equals(value, tag.value); }

    @Override
    public int hashCode() { return Arrays.hashCode(value); }

    /**
     * Prints "[1, 2]"; Minecraft prints SNBT such as "[I;1,2]".
     */
    @Override
    public String toString() { return Arrays.toString(value); }
}
