// Stand-in for Minecraft 26.1: net.minecraft.world.item.Item, only what the mod uses.
package net.minecraft.world.item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.InteractionResult;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Item {
    public Item(Item.Properties p0) {}
    public void appendHoverText(ItemStack p0, Item.TooltipContext p1, TooltipDisplay p2, Consumer<Component> p3, TooltipFlag p4) {}
    public ItemStack finishUsingItem(ItemStack p0, Level p1, LivingEntity p2) { return null; }
    public String getDescriptionId() { return null; }
    public void inventoryTick(ItemStack p0, ServerLevel p1, Entity p2, EquipmentSlot p3) {}
    public Component getName(ItemStack p0) { return null; }
    public boolean shouldCauseReequipAnimation(ItemStack p0, ItemStack p1, boolean p2) { return false; }
    public static class Properties {
        private ResourceKey<Item> id;
        public Properties() {}
        public Item.Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Item.Properties craftRemainder(Item p0) { return null; }
        public Item.Properties food(FoodProperties p0) { return null; }
        public Item.Properties food(FoodProperties p0, Consumable p1) { return null; }
        public Item.Properties spawnEgg(EntityType<?> p0) { return null; }
        public Item.Properties stacksTo(int p0) { return null; }
        public Item.Properties useBlockDescriptionPrefix() { return null; }
    }
    public interface TooltipContext {
    }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
}
