// Stand-in for Minecraft 26.1: net.minecraft.world.level.LevelHeightAccessor, only what the mod uses.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelHeightAccessor {
    protected LevelHeightAccessor() {}
    public int getMaxY() { return 0; }
    public int getMinY() { return 0; }
}
