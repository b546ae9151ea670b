// Stand-in for NeoForge 26.1: net.neoforged.neoforge.network.IContainerFactory, only what the mod uses.
package net.neoforged.neoforge.network;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.network.RegistryFriendlyByteBuf;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface IContainerFactory<T> {
    T create(int p0, Inventory p1, RegistryFriendlyByteBuf p2);
}
