// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty, only what the mod uses.
package net.minecraft.client.renderer.item.properties.numeric;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;
import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface RangeSelectItemModelProperty {
    default float get(ItemStack p0, ClientLevel p1, ItemOwner p2, int p3) { return 0.0F; }
    default MapCodec<? extends RangeSelectItemModelProperty> type() { return null; }
}
