// Stand-in for Minecraft 26.1: net.minecraft.util.context.ContextKeySet, only what the mod uses.
package net.minecraft.util.context;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ContextKeySet {
    protected ContextKeySet() {}
}
