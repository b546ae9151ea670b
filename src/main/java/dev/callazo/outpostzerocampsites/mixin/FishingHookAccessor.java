/*
 * Exposes the fishing hook's lureSpeed field for reading and writing; @Mutable lets the setter
 * write that field even if it is declared final.
 */
package dev.callazo.outpostzerocampsites.mixin;

import net.minecraft.world.entity.projectile.FishingHook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = FishingHook.class)
public interface FishingHookAccessor {
    @Accessor("lureSpeed")
    int opzc$getLureSpeed();

    @Mutable
    @Accessor("lureSpeed")
    void opzc$setLureSpeed(int lureSpeed);
}
