// Stand-in for Minecraft 26.1: net.minecraft.world.item.Items, only what the mod uses.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Items {
    public static final Item AIR = null;
    public static final Item BREAD = null;
    public static final Item COOKED_SALMON = null;
    public static final Item GLASS_BOTTLE = null;
    public static final Item HONEY_BOTTLE = null;
    public static final Item ROTTEN_FLESH = null;
    public static final Item SALMON = null;
    public static final Item STICK = null;
    public static final Item SWEET_BERRIES = null;
    public static final Item TORCH = null;
    protected Items() {}
    public static final Item CHARCOAL = null;
    public static final Item COAL = null;
}
