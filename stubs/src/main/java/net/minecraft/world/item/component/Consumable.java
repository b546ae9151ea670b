// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds) {
    public static Builder builder() { return new Builder(); }

    public int consumeTicks() { return (int) (consumeSeconds * 20.0F); }

    /** Feeds a player by the stack's food and uses one item up (none for a creative player). */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        // Plays no sound and applies no consume effects, which Minecraft does; only the food data
        // and the count change.
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player) {
            player.getFoodData().eat(food);
        }
        stack.consume(1, entity);
        return stack;
    }

    public static class Builder {
        private float consumeSeconds = 1.6F;

        protected Builder() {
        }

        public Builder consumeSeconds(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        public Consumable build() { return new Consumable(consumeSeconds); }
    }
}
