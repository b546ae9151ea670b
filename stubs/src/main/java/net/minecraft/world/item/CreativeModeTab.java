// Stand-in for Minecraft 26.1: net.minecraft.world.item.CreativeModeTab, only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class CreativeModeTab {
    protected CreativeModeTab() {}
    public static CreativeModeTab.Builder builder() { return null; }
    public static class Builder {
        protected Builder() {}
        public CreativeModeTab build() { return null; }
        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator p0) { return null; }
        public CreativeModeTab.Builder icon(Supplier<ItemStack> p0) { return null; }
        public CreativeModeTab.Builder title(Component p0) { return null; }
    }
    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters p0, CreativeModeTab.Output p1);
    }
    public static class ItemDisplayParameters {
        protected ItemDisplayParameters() {}
    }
    public interface Output {
        default void accept(Item p0) {}
        default void accept(ItemStack p0) {}
    }
}
