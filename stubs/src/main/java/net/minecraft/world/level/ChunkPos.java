// Stand-in for Minecraft 26.1: net.minecraft.world.level.ChunkPos, only what the mod uses.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ChunkPos {
    protected ChunkPos() {}
    public int getMiddleBlockX() { return 0; }
    public int getMiddleBlockZ() { return 0; }
    public long pack() { return 0; }
    public int x() { return 0; }
    public int z() { return 0; }
}
