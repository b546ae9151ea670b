// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties, the property types by id.
package net.minecraft.client.renderer.item.properties.conditional;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public final class ConditionalItemModelProperties {
    public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new LinkedHashMap<>();

    private ConditionalItemModelProperties() {}
}
