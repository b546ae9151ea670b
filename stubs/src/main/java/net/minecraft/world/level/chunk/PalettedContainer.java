// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.PalettedContainer, only what the mod uses.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PalettedContainer<T> {
    protected PalettedContainer() {}
    public boolean maybeHas(Predicate<T> p0) { return false; }
}
