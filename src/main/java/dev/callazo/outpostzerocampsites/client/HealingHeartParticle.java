/*
 * A heart particle that drifts upward without colliding and grows from zero size to its full size
 * early in its life. The constructor scales the starting motion and adds a fixed upward push. It
 * takes the first sprite of the set, so the particle shows a single image. getQuadSize multiplies
 * a clamped growth factor by the per-particle sizeScale.
 */
package dev.callazo.outpostzerocampsites.client;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public final class HealingHeartParticle extends SingleQuadParticle {
    private final float sizeScale;

    public HealingHeartParticle(

            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed,
            float sizeScale,
            SpriteSet sprites
    ) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites.first());
        this.speedUpWhenYMotionIsBlocked = true;
        this.friction = OpzcDefaults.HEALING_HEART_PARTICLE_FRICTION;
        this.xd *= OpzcDefaults.HEALING_HEART_PARTICLE_INITIAL_MOTION_SCALE;
        this.yd *= OpzcDefaults.HEALING_HEART_PARTICLE_INITIAL_MOTION_SCALE;
        this.zd *= OpzcDefaults.HEALING_HEART_PARTICLE_INITIAL_MOTION_SCALE;
        // The upward push is added after scaling, so it is not reduced by the motion scale.
        this.yd += OpzcDefaults.HEALING_HEART_PARTICLE_UPWARD_MOTION;
        this.quadSize *= OpzcDefaults.HEALING_HEART_PARTICLE_QUAD_SCALE;
        this.lifetime = OpzcDefaults.HEALING_HEART_PARTICLE_LIFETIME;
        // Without physics the particle passes through blocks.
        this.hasPhysics = false;
        this.sizeScale = sizeScale;
    }

    @Override
    protected @NotNull Layer getLayer() {
        return Layer.OPAQUE;
    }

    @Override
    public float getQuadSize(float partialTicks) {
        // Growth rises linearly with age until it clamps at 1. With a lifetime of 20 and an age
        // scale of 4, full size is reached at age 5.
        float growth = Mth.clamp((this.age + partialTicks) / this.lifetime * OpzcDefaults.HEALING_HEART_PARTICLE_AGE_SCALE, 0.0F, 1.0F);
        return this.quadSize * growth * this.sizeScale;
    }
}
