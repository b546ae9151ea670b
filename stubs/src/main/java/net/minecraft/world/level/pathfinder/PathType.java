// Stand-in for Minecraft 26.1: net.minecraft.world.level.pathfinder.PathType, only what the mod uses.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PathType {
    public static final PathType BLOCKED = null;
    protected PathType() {}
}
