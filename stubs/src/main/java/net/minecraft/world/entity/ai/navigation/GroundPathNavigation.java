// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.navigation.GroundPathNavigation, only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class GroundPathNavigation extends PathNavigation {
    public WalkNodeEvaluator nodeEvaluator;
    public GroundPathNavigation(Mob p0, Level p1) {}
    protected GroundPathNavigation() {}
    protected PathFinder createPathFinder(int p0) { return null; }
}
