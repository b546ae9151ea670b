// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.control.MoveControl, only what the mod uses.
package net.minecraft.world.entity.ai.control;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MoveControl {
    protected MoveControl() {}
    public double getWantedX() { return 0.0D; }
    public double getWantedY() { return 0.0D; }
    public double getWantedZ() { return 0.0D; }
    public boolean hasWanted() { return false; }
    public void setWantedPosition(double p0, double p1, double p2, double p3) {}
}
