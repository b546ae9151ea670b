// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty, only what the mod uses.
package net.minecraft.client.renderer.item.properties.conditional;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.LivingEntity;
import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ConditionalItemModelProperty {
    default boolean get(ItemStack p0, ClientLevel p1, LivingEntity p2, int p3, ItemDisplayContext p4) { return false; }
    default MapCodec<? extends ConditionalItemModelProperty> type() { return null; }
}
