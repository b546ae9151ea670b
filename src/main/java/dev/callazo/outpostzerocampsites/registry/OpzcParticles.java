/*
 * Registers three simple particle types that carry no extra data: healing hearts, bear healing
 * hearts and fish trap bubbles.
 */
package dev.callazo.outpostzerocampsites.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcParticles {
    /**
     * The false flag leaves each particle subject to the client's usual distance and
     * particle-setting limits.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HEALING_HEART = OpzcRegistries.PARTICLE_TYPES.register(
            "healing_heart",
            () -> new SimpleParticleType(false)
    );
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BEAR_HEALING_HEART = OpzcRegistries.PARTICLE_TYPES.register(
            "bear_healing_heart",
            () -> new SimpleParticleType(false)
    );
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FISH_TRAP_BUBBLE = OpzcRegistries.PARTICLE_TYPES.register(
            "fish_trap_bubble",
            () -> new SimpleParticleType(false)
    );

    private OpzcParticles() {
    }
}
