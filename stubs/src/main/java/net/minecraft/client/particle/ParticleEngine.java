// Stand-in for Minecraft 26.1: net.minecraft.client.particle.ParticleEngine, only what the mod uses.
package net.minecraft.client.particle;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ParticleEngine {
    protected ParticleEngine() {}
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet p0);
    }
}
