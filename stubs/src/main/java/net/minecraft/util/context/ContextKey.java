// Stand-in for Minecraft 26.1: net.minecraft.util.context.ContextKey, only what the mod uses.
package net.minecraft.util.context;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ContextKey<T> {
    protected ContextKey() {}
}
