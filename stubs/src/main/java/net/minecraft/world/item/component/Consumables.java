// Stand-in for Minecraft 26.1: net.minecraft.world.item.component.Consumables, only what the mod uses.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Consumables {
    protected Consumables() {}
    public static Consumable.Builder defaultFood() { return null; }
}
