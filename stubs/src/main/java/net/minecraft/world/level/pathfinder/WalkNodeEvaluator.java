// Stand-in for Minecraft 26.1: net.minecraft.world.level.pathfinder.WalkNodeEvaluator, only what the mod uses.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class WalkNodeEvaluator {
    public int entityDepth;
    public int entityHeight;
    public int entityWidth;
    public WalkNodeEvaluator() {}
    public PathType getPathTypeOfMob(PathfindingContext p0, int p1, int p2, int p3, Mob p4) { return null; }
    public void setCanPassDoors(boolean p0) {}
}
