package dev.callazo.outpostzerocampsites.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public final class BleedingMobEffect extends MobEffect {
    public BleedingMobEffect() {
        super(MobEffectCategory.HARMFUL, 0x8E1212);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return duration > 0 && duration % 30 == 0;
    }

    @Override
    public boolean applyEffectTick(@NotNull ServerLevel level, LivingEntity living, int amplifier) {
        living.hurtServer(level, living.damageSources().generic(), 1.0F);
        level.sendParticles(
                ParticleTypes.DAMAGE_INDICATOR,
                living.getX(),
                living.getY() + (living.getBbHeight() * 0.6),
                living.getZ(),
                6,
                0.2,
                0.2,
                0.2,
                0.0
        );
        return true;
    }
}
