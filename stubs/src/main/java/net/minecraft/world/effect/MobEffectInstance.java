// Stand-in for Minecraft 26.1: net.minecraft.world.effect.MobEffectInstance, only what the mod uses.
package net.minecraft.world.effect;

import net.neoforged.neoforge.registries.DeferredHolder;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MobEffectInstance {
    public MobEffectInstance(DeferredHolder<MobEffect,MobEffect> p0, int p1, int p2, boolean p3, boolean p4, boolean p5) {}
    protected MobEffectInstance() {}
}
