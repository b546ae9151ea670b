package dev.callazo.outpostzerocampsites.client;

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
        this.friction = 0.86F;
        this.xd *= 0.01D;
        this.yd *= 0.01D;
        this.zd *= 0.01D;
        this.yd += 0.1D;
        this.quadSize *= 1.5F;
        this.lifetime = 16;
        this.hasPhysics = false;
        this.sizeScale = sizeScale;
    }

    @Override
    protected @NotNull Layer getLayer() {
        return Layer.OPAQUE;
    }

    @Override
    public float getQuadSize(float partialTicks) {
        float growth = Mth.clamp((this.age + partialTicks) / this.lifetime * 32.0F, 0.0F, 1.0F);
        return this.quadSize * growth * this.sizeScale;
    }
}
