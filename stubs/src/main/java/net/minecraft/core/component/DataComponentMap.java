// Stand-in for Minecraft 26.1: net.minecraft.core.component.DataComponentMap, only what the mod uses.
package net.minecraft.core.component;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DataComponentMap {
    protected DataComponentMap() {}
    public static final DataComponentMap EMPTY = new DataComponentMap();
}
