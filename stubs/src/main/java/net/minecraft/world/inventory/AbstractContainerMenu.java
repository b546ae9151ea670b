// Stand-in for Minecraft 26.1: net.minecraft.world.inventory.AbstractContainerMenu, only what the mod uses.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AbstractContainerMenu {
    protected AbstractContainerMenu() {}
    public final List<Slot> slots = new ArrayList<>();
}
