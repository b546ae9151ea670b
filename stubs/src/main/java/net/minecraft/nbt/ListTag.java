// Stand-in for Minecraft 26.1: net.minecraft.nbt.ListTag, only what the mod uses.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ListTag implements Tag, Iterable<Tag> {
    public ListTag() {}
    public CompoundTag getCompoundOrEmpty(int p0) { return null; }
    public int getIntOr(int p0, int p1) { return 0; }
    public boolean isEmpty() { return false; }
    public int size() { return 0; }
    public Iterator<Tag> iterator() { return null; }
}
