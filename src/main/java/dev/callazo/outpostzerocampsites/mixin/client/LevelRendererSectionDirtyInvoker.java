/*
 * Lets mod code mark a client render section dirty by casting a LevelRenderer to this interface,
 * which Mixin implements on that class.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker mixin for {@link LevelRenderer#setSectionDirty(int, int, int, boolean)}.
 */
@Mixin(LevelRenderer.class)
public interface LevelRendererSectionDirtyInvoker {
    /**
     * Mixin generates a body that calls the named method on the target renderer.
     */
    @Invoker("setSectionDirty")
    void opzc$setSectionDirty(int sectionX, int sectionY, int sectionZ, boolean playerChanged);
}
