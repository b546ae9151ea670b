// Stand-in for Minecraft 26.1: net.minecraft.world.entity.monster.Enemy, only what the mod uses.
package net.minecraft.world.entity.monster;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface Enemy {
}
