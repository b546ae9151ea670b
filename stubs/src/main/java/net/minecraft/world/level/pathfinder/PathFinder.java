// Stand-in for Minecraft 26.1: net.minecraft.world.level.pathfinder.PathFinder, only what the mod uses.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PathFinder {
    public PathFinder(WalkNodeEvaluator p0, int p1) {}
    protected PathFinder() {}
}
