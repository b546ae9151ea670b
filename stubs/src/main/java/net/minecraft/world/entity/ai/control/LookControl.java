// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.control.LookControl, only what the mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LookControl {
    protected LookControl() {}
    public void setLookAt(double p0, double p1, double p2, float p3, float p4) {}
    public void setLookAt(Player p0, float p1, float p2) {}
}
