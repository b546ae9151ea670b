// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.goal.Goal, only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Goal {
    public Goal() {}
    public boolean canUse() { return false; }
    public void setFlags(EnumSet<Goal.Flag> p0) {}
    public boolean canContinueToUse() { return false; }
    public boolean requiresUpdateEveryTick() { return false; }
    public void start() {}
    public void stop() {}
    public void tick() {}
    public enum Flag {
        JUMP, LOOK, MOVE;
    }
}
