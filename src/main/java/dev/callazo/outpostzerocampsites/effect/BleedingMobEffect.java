/*
 * Harmful status effect that hurts its holder at a fixed interval. The game asks
 * shouldApplyEffectTickThisTick with the remaining duration, and on matching ticks applyEffectTick
 * deals generic damage and sends damage-indicator particles around the entity.
 */
package dev.callazo.outpostzerocampsites.effect;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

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
        // The duration > 0 guard skips the last tick, where 0 % interval would also match; the
        // amplifier does not change the rate.
        return duration > 0 && duration % OpzcDefaults.BLEEDING_TICK_INTERVAL_TICKS == 0;
    }

    @Override
    public boolean applyEffectTick(@NotNull ServerLevel level, LivingEntity living, int amplifier) {
        living.hurtServer(level, living.damageSources().generic(), OpzcDefaults.BLEEDING_TICK_DAMAGE);
        // Particle height is scaled by the bounding-box height, so particles sit at the same
        // relative spot on short and tall mobs.
        level.sendParticles(
                ParticleTypes.DAMAGE_INDICATOR,
                living.getX(),
                living.getY() + (living.getBbHeight() * OpzcDefaults.BLEEDING_PARTICLE_Y_FACTOR),
                living.getZ(),
                OpzcDefaults.BLEEDING_PARTICLE_COUNT,
                OpzcDefaults.BLEEDING_PARTICLE_SPREAD,
                OpzcDefaults.BLEEDING_PARTICLE_SPREAD,
                OpzcDefaults.BLEEDING_PARTICLE_SPREAD,
                0.0
        );
        return true;
    }
}
