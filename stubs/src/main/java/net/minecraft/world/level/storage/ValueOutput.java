// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.ValueOutput, only what the mod uses.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ValueOutput {
    protected ValueOutput() {}
    public void putBoolean(String p0, boolean p1) {}
    public void putDouble(String p0, double p1) {}
    public void putInt(String p0, int p1) {}
    public void putLong(String p0, long p1) {}
    public void store(String p0, Codec<UUID> p1, UUID p2) {}
    public void putString(String p0, String p1) {}
    public ValueOutput child(String p0) { return null; }
}
