// Stand-in for Minecraft 26.1.
package net.minecraft.core.particles;

public class ParticleType<T> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }
}
