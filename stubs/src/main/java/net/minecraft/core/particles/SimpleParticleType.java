// Stand-in for Minecraft 26.1: net.minecraft.core.particles.SimpleParticleType, only what the mod uses.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean p0) {}
    protected SimpleParticleType() {}
}
