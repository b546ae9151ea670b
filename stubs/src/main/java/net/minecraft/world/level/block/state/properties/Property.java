// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.state.properties.Property, only what the mod uses.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Property<T> {
    protected Property() {}
    public String getName() { return null; }
    public List<T> getPossibleValues() { return List.of(); }
    public String getName(T value) { return String.valueOf(value); }
}
