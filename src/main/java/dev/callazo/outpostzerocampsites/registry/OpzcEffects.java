/*
 * Registers the bleeding mob effect, whose behaviour lives in BleedingMobEffect, and the holder
 * resolves once the effect registry fires.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.effect.BleedingMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcEffects {
    public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = OpzcRegistries.MOB_EFFECTS.register(
            "bleeding",
            BleedingMobEffect::new
    );

    private OpzcEffects() {
    }
}
