// Stand-in for Minecraft 26.1: net.minecraft.world.entity.AgeableMob, only what the mod uses.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AgeableMob extends Mob {
    protected AgeableMob() {}
}
