// Stand-in for Minecraft 26.1: net.minecraft.core.particles.ParticleType, only what the mod uses.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ParticleType<T> {
    protected ParticleType() {}
}
