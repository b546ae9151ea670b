// Stand-in for Minecraft 26.1: net.minecraft.client.particle.ParticleProvider, only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ParticleProvider<T> {
    SingleQuadParticle createParticle(T p0, ClientLevel p1, double p2, double p3, double p4, double p5, double p6, double p7, RandomSource p8);
}
