// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.util.DefaultRandomPos, only what the mod uses.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DefaultRandomPos {
    protected DefaultRandomPos() {}
    public static Vec3 getPosAway(PolarBear p0, int p1, int p2, Vec3 p3) { return null; }
}
