// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty, a number an item model selects on.
package net.minecraft.client.renderer.item.properties.numeric;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;

public interface RangeSelectItemModelProperty {
    float get(ItemStack stack, @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed);

    MapCodec<? extends RangeSelectItemModelProperty> type();
}
