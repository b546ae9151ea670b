// Stand-in for Minecraft 26.1: net.minecraft.nbt.CompoundTag, only what the mod uses.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
    public CompoundTag() {}
    public CompoundTag copy() { return null; }
    public Optional<Integer> getInt(String p0) { return null; }
    public int getIntOr(String p0, int p1) { return 0; }
    public Optional<ListTag> getList(String p0) { return null; }
    public ListTag getListOrEmpty(String p0) { return null; }
    public long getLongOr(String p0, long p1) { return 0; }
    public String getStringOr(String p0, String p1) { return null; }
    public void merge(CompoundTag p0) {}
    public void putInt(String p0, int p1) {}
    public void putLong(String p0, long p1) {}
}
