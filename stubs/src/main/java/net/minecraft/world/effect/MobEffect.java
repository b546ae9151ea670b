// Stand-in for Minecraft 26.1: net.minecraft.world.effect.MobEffect, only what the mod uses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MobEffect {
    public MobEffect(MobEffectCategory p0, int p1) {}
    protected MobEffect() {}
    public boolean applyEffectTick(ServerLevel p0, LivingEntity p1, int p2) { return false; }
    public boolean shouldApplyEffectTickThisTick(int p0, int p1) { return false; }
}
