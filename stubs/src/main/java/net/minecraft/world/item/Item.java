// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Repairable;
import net.minecraft.world.level.Level;

public class Item {
    private final DataComponentMap components;
    private final String descriptionId;
    private final Item craftingRemainingItem;

    public Item(Item.Properties properties) {
        Objects.requireNonNull(properties.id, "Item id not set");
        this.components = properties.components.build();
        this.descriptionId = properties.id.identifier().toLanguageKey(properties.blockDescriptionPrefix ? "block" : "item");
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    public DataComponentMap components() { return components; }

    public String getDescriptionId() { return descriptionId; }

    /**
     * Ignores the stack and always gives the translated description id, unlike Minecraft, which
     * reads the name from the stack's item name component.
     */
    public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }

    /** What stays in the crafting grid when this item is used up by a recipe. */
    public ItemStack getCraftingRemainder() {
        return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
    }

    /** Using the item in the air: a consumable starts being used (eaten) and answers CONSUME, anything else passes. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // No hunger check here: a full player still starts eating, while in Minecraft food that is
        // not always edible fails when the player cannot eat.
        if (!player.getItemInHand(hand).has(DataComponents.CONSUMABLE)) return InteractionResult.PASS;
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable == null ? 0 : consumable.consumeTicks();
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable == null ? stack : consumable.onConsume(level, entity, stack);
    }

    /** Called every server tick for a stack in an entity's inventory; slot is the hand holding it, or null. */
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return !oldStack.equals(newStack);
    }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        /**
         * Only the max stack size of 64 is set by default here; Minecraft's defaults also give
         * every item components such as rarity and enchantments.
         */
        private final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64);
        private ResourceKey<Item> id;
        private boolean blockDescriptionPrefix;
        private Item craftingRemainingItem;

        public Properties() {
        }

        public Item.Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Item.Properties component(DataComponentType<T> type, T value) {
            components.set(type, value);
            return this;
        }

        public Item.Properties stacksTo(int maxStackSize) { return component(DataComponents.MAX_STACK_SIZE, maxStackSize); }

        public Item.Properties durability(int maxDamage) {
            return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0).stacksTo(1);
        }

        public Item.Properties repairable(TagKey<Item> repairItems) { return component(DataComponents.REPAIRABLE, new Repairable(repairItems)); }

        public Item.Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }

        public Item.Properties food(FoodProperties food) { return food(food, Consumables.DEFAULT_FOOD); }

        public Item.Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }

        public Item.Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Item.Properties spawnEgg(EntityType<?> type) {
            return component(DataComponents.ENTITY_DATA, TypedEntityData.of(type, new CompoundTag()));
        }

        public Item.Properties useBlockDescriptionPrefix() {
            this.blockDescriptionPrefix = true;
            return this;
        }

        /** A weapon: the material's durability and repair items, attack damage plus the material's bonus, attack speed. */
        public Item.Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            // Sets no tool, weapon or enchantable component, which Minecraft's sword settings add.
            return material.applyCommonProperties(this).attributes(weapon(material, attackDamage, attackSpeed));
        }

        /** An axe, with the same settings as a weapon here (block breaking speed is not modelled). */
        public Item.Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return sword(material, attackDamage, attackSpeed);
        }

        private static ItemAttributeModifiers weapon(ToolMaterial material, float attackDamage, float attackSpeed) {
            return new ItemAttributeModifiers(List.of(
                    new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, attackDamage + material.attackDamageBonus()),
                    new ItemAttributeModifiers.Entry(Attributes.ATTACK_SPEED, attackSpeed)));
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
