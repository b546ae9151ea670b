// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.ValueInput, only what the mod uses.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ValueInput {
    protected ValueInput() {}
    public boolean getBooleanOr(String p0, boolean p1) { return false; }
    public double getDoubleOr(String p0, double p1) { return 0.0D; }
    public int getIntOr(String p0, int p1) { return 0; }
    public Optional<Long> getLong(String p0) { return null; }
    public Optional<UUID> read(String p0, Codec<UUID> p1) { return null; }
    public String getStringOr(String p0, String p1) { return p1; }
    public Optional<ValueInput> child(String p0) { return Optional.empty(); }
    public ValueInput childOrEmpty(String p0) { return null; }
}
