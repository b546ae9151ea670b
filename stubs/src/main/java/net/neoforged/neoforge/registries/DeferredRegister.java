// Stand-in for NeoForge 26.1: net.neoforged.neoforge.registries.DeferredRegister, only what the mod uses.
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DeferredRegister<T> {
    protected DeferredRegister() {}
    public static <R> DeferredRegister<R> create(Registry<R> p0, String p1) { return null; }
    public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> p0, String p1) { return null; }
    public static DeferredRegister.Blocks createBlocks(String p0) { return null; }
    public static DeferredRegister.Items createItems(String p0) { return null; }
    public <I> DeferredHolder<T,I> register(String p0, Supplier<? extends I> p1) { return null; }
    public void register(net.neoforged.bus.api.IEventBus p0) {}
    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks() {}
    }
    public static class Items extends DeferredRegister<Item> {
        protected Items() {}
        public <I> DeferredHolder<Item,I> registerItem(String p0, Function<Item.Properties,? extends I> p1) { return null; }
    }
}
