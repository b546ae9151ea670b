// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.goal.GoalSelector, only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class GoalSelector {
    protected GoalSelector() {}
    public void addGoal(int p0, Goal p1) {}
    public void removeAllGoals(Predicate<Goal> p0) {}
}
