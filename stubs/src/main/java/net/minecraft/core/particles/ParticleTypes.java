// Stand-in for Minecraft 26.1: net.minecraft.core.particles.ParticleTypes, only what the mod uses.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ParticleTypes {
    public static final SimpleParticleType CRIT = null;
    public static final SimpleParticleType DAMAGE_INDICATOR = null;
    public static final SimpleParticleType HEART = null;
    public static final ParticleType<ItemParticleOption> ITEM = null;
    public static final SimpleParticleType SMOKE = null;
    public static final SimpleParticleType SPLASH = null;
    protected ParticleTypes() {}
}
