// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties, the property types by id.
package net.minecraft.client.renderer.item.properties.numeric;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public final class RangeSelectItemModelProperties {
    public static final Map<Identifier, MapCodec<? extends RangeSelectItemModelProperty>> ID_MAPPER = new LinkedHashMap<>();

    private RangeSelectItemModelProperties() {}
}
