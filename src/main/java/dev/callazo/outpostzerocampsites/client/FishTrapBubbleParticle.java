/*
 * Client particle for fish-trap bubbles: the constructor randomises sideways drift, upward speed,
 * size and lifetime from OpzcDefaults, and each tick adds a fixed upward push before the base
 * particle moves it and applies friction. It draws the first sprite of its set on the translucent
 * layer.
 */
package dev.callazo.outpostzerocampsites.client;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

/**
 * A small, faint bubble rising from a working fish trap. It drifts a little sideways, speeds up
 * as it rises and is slowed by the water's drag.
 */
public final class FishTrapBubbleParticle extends SingleQuadParticle {

    public FishTrapBubbleParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        // The base particle starts at rest; the fields set below supply all of the motion.
        super(level, x, y, z, 0.0D, 0.0D, 0.0D, sprites.first());
        // nextDouble()*2-1 spans -1 to 1, so drift goes either way up to the configured limit; a
        // draw of 0.25 gives -0.5 of it.
        this.xd = (this.random.nextDouble() * 2.0D - 1.0D) * OpzcDefaults.FISH_TRAP_BUBBLE_HORIZONTAL_MOTION;
        this.yd = OpzcDefaults.FISH_TRAP_BUBBLE_MIN_UPWARD_MOTION
                + this.random.nextDouble() * OpzcDefaults.FISH_TRAP_BUBBLE_UPWARD_MOTION_VARIATION;
        this.zd = (this.random.nextDouble() * 2.0D - 1.0D) * OpzcDefaults.FISH_TRAP_BUBBLE_HORIZONTAL_MOTION;
        // The base particle multiplies the velocity by friction every tick.
        this.friction = (float) OpzcDefaults.FISH_TRAP_BUBBLE_DRAG;
        this.gravity = 0.0F;
        // With no gravity and no collision, only the acceleration in tick and the drag shape the
        // path.
        this.hasPhysics = false;
        this.alpha = OpzcDefaults.FISH_TRAP_BUBBLE_ALPHA;
        // The base size is scaled by the minimum factor plus a random share of the variation.
        this.quadSize = OpzcDefaults.FISH_TRAP_BUBBLE_SIZE * (OpzcDefaults.FISH_TRAP_BUBBLE_MIN_QUAD_SCALE
                + this.random.nextFloat() * OpzcDefaults.FISH_TRAP_BUBBLE_QUAD_SCALE_VARIATION);
        this.lifetime = Mth.nextInt(this.random,
                OpzcDefaults.FISH_TRAP_BUBBLE_MIN_LIFETIME, OpzcDefaults.FISH_TRAP_BUBBLE_MAX_LIFETIME);
    }

    @Override
    public void tick() {
        // Added before super.tick, so this tick's move already uses the raised speed before
        // friction scales it.
        this.yd += OpzcDefaults.FISH_TRAP_BUBBLE_UPWARD_ACCELERATION;
        super.tick();
    }

    @Override
    protected @NotNull Layer getLayer() {
        return Layer.TRANSLUCENT;
    }
}
