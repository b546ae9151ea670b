// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent, only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.Identifier;
import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterRangeSelectItemModelPropertyEvent {
    protected RegisterRangeSelectItemModelPropertyEvent() {}
    public void register(Identifier p0, MapCodec<? extends RangeSelectItemModelProperty> p1) {}
}
