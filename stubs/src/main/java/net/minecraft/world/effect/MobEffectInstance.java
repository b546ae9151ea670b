// Stand-in for Minecraft 26.1.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    public static final int INFINITE_DURATION = -1;
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private final boolean ambient, visible, showIcon;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0, false, true, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public boolean isInfiniteDuration() { return duration == INFINITE_DURATION; }

    /** Merges a newly added instance of the same effect: a stronger one wins, an equal one may last longer. */
    public boolean update(MobEffectInstance other) {
        // The game also keeps the weaker, longer-lasting instance as a hidden effect that resumes
        // when the stronger one ends, and copies the ambient and visibility flags; here the weaker
        // one is dropped.
        if (other.amplifier > amplifier || other.amplifier == amplifier && !isInfiniteDuration()
                && (other.isInfiniteDuration() || other.duration > duration)) {
            amplifier = other.amplifier;
            duration = other.duration;
            return true;
        }
        return false;
    }

    /** One server tick: applies the effect when due, then counts down. False when the effect is over. */
    public boolean tickServer(ServerLevel level, LivingEntity entity) {
        if (!isInfiniteDuration() && duration <= 0) {
            return false;
        }
        int tick = isInfiniteDuration() ? entity.tickCount : duration;
        MobEffect mobEffect = effect.value();
        if (mobEffect.shouldApplyEffectTickThisTick(tick, amplifier) && !mobEffect.applyEffectTick(level, entity, amplifier)) {
            return false;
        }
        if (!isInfiniteDuration()) {
            duration--;
        }
        return isInfiniteDuration() || duration > 0;
    }
}
