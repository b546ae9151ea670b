// Stand-in for Minecraft 26.1: net.minecraft.world.item.ItemDisplayContext, only what the mod uses.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum ItemDisplayContext {
    GROUND;
}
