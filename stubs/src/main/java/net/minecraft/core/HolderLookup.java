// Stand-in for Minecraft 26.1: net.minecraft.core.HolderLookup, only what the mod uses.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class HolderLookup {
    protected HolderLookup() {}
    public interface Provider {
    }
}
