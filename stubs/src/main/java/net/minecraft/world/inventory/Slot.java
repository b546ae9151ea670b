// Stand-in for Minecraft 26.1: net.minecraft.world.inventory.Slot, only what the mod uses.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Slot {
    protected Slot() {}
    public boolean hasItem() { return false; }
}
