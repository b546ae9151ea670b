// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.goal.RandomStrollGoal, only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.polarbear.PolarBear;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PolarBear p0, double p1, int p2) {}
    protected RandomStrollGoal() {}
    public void setInterval(int p0) {}
}
