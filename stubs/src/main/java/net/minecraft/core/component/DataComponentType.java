// Stand-in for Minecraft 26.1: net.minecraft.core.component.DataComponentType, only what the mod uses.
package net.minecraft.core.component;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DataComponentType<T> {
    protected DataComponentType() {}
}
