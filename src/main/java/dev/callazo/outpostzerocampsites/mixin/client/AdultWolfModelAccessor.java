/*
 * Exposes the adult wolf model's upperBody part, so client code can pose that part directly.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import net.minecraft.client.model.animal.wolf.AdultWolfModel;
import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AdultWolfModel.class)
public interface AdultWolfModelAccessor {
    @Accessor("upperBody")
    ModelPart opzc$getUpperBody();
}
