// Stand-in for Minecraft 26.1: net.minecraft.world.effect.MobEffectCategory, only what the mod uses.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum MobEffectCategory {
    HARMFUL;
}
