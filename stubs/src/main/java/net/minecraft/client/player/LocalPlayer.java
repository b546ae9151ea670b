// Stand-in for Minecraft 26.1: net.minecraft.client.player.LocalPlayer, only what the mod uses.
package net.minecraft.client.player;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LocalPlayer extends Player {
    public ClientInput input;
    protected LocalPlayer() {}
    public HumanoidArm getMainArm() { return null; }
    public boolean onGround() { return false; }
    public void setDeltaMovement(double p0, double p1, double p2) {}
    public void setOnGround(boolean p0) {}
}
