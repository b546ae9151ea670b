// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.goal.BreedGoal, only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.polarbear.PolarBear;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BreedGoal extends Goal {
    public BreedGoal(PolarBear p0, double p1) {}
    protected BreedGoal() {}
}
