// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.navigation.PathNavigation, only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PathNavigation {
    protected PathNavigation() {}
    public boolean isDone() { return false; }
    public boolean isInProgress() { return false; }
    public boolean moveTo(double p0, double p1, double p2, double p3) { return false; }
    public boolean moveTo(Player p0, double p1) { return false; }
    public void stop() {}
}
