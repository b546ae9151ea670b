// Stand-in for Minecraft 26.1: net.minecraft.core.particles.ParticleOptions, a particle with its settings.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
