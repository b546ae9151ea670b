// Stand-in for Minecraft 26.1: net.minecraft.core.SectionPos, only what the mod uses.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SectionPos {
    protected SectionPos() {}
    public static int blockToSectionCoord(int p0) { return 0; }
}
