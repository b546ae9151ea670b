// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent, only what the mod uses.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterClientExtensionsEvent {
    protected RegisterClientExtensionsEvent() {}
    public void registerItem(IClientItemExtensions p0, Item p1, Item p2) {}
}
