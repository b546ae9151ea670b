// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.AnvilUpdateEvent, only what the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AnvilUpdateEvent {
    protected AnvilUpdateEvent() {}
    public ItemStack getLeft() { return null; }
    public ItemStack getRight() { return null; }
    public void setCanceled(boolean p0) {}
}
