/*
 * Feeds a marshmallow-on-stick stack's roast stage to range-select item models as a float taken
 * straight from MarshmallowOnStickItem.getModelStage. Level, owner and seed are ignored, so the
 * value depends only on the stack.
 */
package dev.callazo.outpostzerocampsites.client;

import com.mojang.serialization.MapCodec;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Range-select item model property exposing the marshmallow-on-stick's roast stage.
 * See {@link MarshmallowOnStickItem#getModelStage}.
 */
public record RoastStageProperty() implements RangeSelectItemModelProperty {
    /**
     * The record has no fields, so a unit codec is enough: it encodes nothing and always decodes
     * to this one instance.
     */
    public static final MapCodec<RoastStageProperty> MAP_CODEC = MapCodec.unit(new RoastStageProperty());

    @Override
    public float get(@NotNull ItemStack stack, @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
        return MarshmallowOnStickItem.getModelStage(stack);
    }

    @Override
    public @NotNull MapCodec<RoastStageProperty> type() {
        return MAP_CODEC;
    }
}
