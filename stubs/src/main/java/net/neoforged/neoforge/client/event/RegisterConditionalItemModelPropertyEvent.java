// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent, only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.resources.Identifier;
import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterConditionalItemModelPropertyEvent {
    protected RegisterConditionalItemModelPropertyEvent() {}
    public void register(Identifier p0, MapCodec<? extends ConditionalItemModelProperty> p1) {}
}
