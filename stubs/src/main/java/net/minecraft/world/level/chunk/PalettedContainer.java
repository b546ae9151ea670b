// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import java.util.function.Predicate;

public class PalettedContainer<T> {
    protected PalettedContainer() {}
    /**
     * Always false here, whereas the game tests the palette against the predicate.
     */
    public boolean maybeHas(Predicate<T> p0) { return false; }
}
