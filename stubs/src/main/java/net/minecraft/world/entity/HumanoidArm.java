// Stand-in for Minecraft 26.1: net.minecraft.world.entity.HumanoidArm, only what the mod uses.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class HumanoidArm {
    public static final HumanoidArm RIGHT = null;
    protected HumanoidArm() {}
}
