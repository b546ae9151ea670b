// Stand-in for Minecraft 26.1: net.minecraft.world.item.ItemStackTemplate, only what the mod uses.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemStackTemplate {
    protected ItemStackTemplate() {}
    public static ItemStackTemplate fromNonEmptyStack(ItemStack p0) { return null; }
}
