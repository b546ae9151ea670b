// Stand-in for Minecraft 26.1: net.minecraft.core.particles.ItemParticleOption, only what the mod uses.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStackTemplate;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemParticleOption implements ParticleOptions {
    public ItemParticleOption(ParticleType<ItemParticleOption> p0, ItemStackTemplate p1) {}
    protected ItemParticleOption() {}
}
