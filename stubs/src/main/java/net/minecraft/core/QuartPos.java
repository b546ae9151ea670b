// Stand-in for Minecraft 26.1: net.minecraft.core.QuartPos, only what the mod uses.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class QuartPos {
    protected QuartPos() {}
    public static int fromBlock(int p0) { return 0; }
}
