// Stand-in for Minecraft 26.1: net.minecraft.core.Direction, only what the mod uses.
package net.minecraft.core;

import com.mojang.math.Axis;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum Direction {
    DOWN, EAST, NORTH, SOUTH, UP, WEST;
    public Direction.Axis getAxis() { return null; }
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;
        public Iterator<Direction> iterator() { return null; }
    }
    public static class Axis {
        protected Axis() {}
        public boolean isHorizontal() { return false; }
    }
}
