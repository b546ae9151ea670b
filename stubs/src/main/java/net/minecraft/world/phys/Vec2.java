// Stand-in for Minecraft 26.1: net.minecraft.world.phys.Vec2, only what the mod uses.
package net.minecraft.world.phys;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Vec2 {
    public float x;
    public float y;
    protected Vec2() {}
    public Vec2(float x, float y) { this.x = x; this.y = y; }
}
