// Stand-in for Minecraft 26.1: net.minecraft.core.particles.ParticleOptions, only what the mod uses.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ParticleOptions {
}
