// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.function.Function;
import java.util.function.UnaryOperator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.material.Fluids;

public final class Items {
    public static final Item AIR = register("air", p -> p);
    public static final Item STICK = register("stick", p -> p);
    public static final Item TORCH = register("torch", p -> p);
    public static final Item COAL = register("coal", p -> p);
    public static final Item CHARCOAL = register("charcoal", p -> p);
    public static final Item IRON_INGOT = register("iron_ingot", p -> p);
    public static final Item STRING = register("string", p -> p);
    public static final Item BONE = register("bone", p -> p);
    public static final Item FEATHER = register("feather", p -> p);
    public static final Item WHEAT_SEEDS = register("wheat_seeds", p -> p);
    public static final Item BOWL = register("bowl", p -> p);
    public static final Item GLASS_BOTTLE = register("glass_bottle", p -> p);
    public static final Item NAME_TAG = register("name_tag", p -> p);
    public static final Item SADDLE = register("saddle", p -> p.stacksTo(1));
    public static final Item NAUTILUS_SHELL = register("nautilus_shell", p -> p);
    public static final Item BUCKET = register("bucket", p -> p.stacksTo(16));
    /**
     * Has no crafting remainder here, unlike Minecraft, where a water bucket leaves an empty
     * bucket in the grid.
     */
    public static final Item WATER_BUCKET = register("water_bucket", p -> new BucketItem(Fluids.WATER, p), p -> p.stacksTo(1));
    public static final Item BREAD = food("bread", 5, 0.6F);
    public static final Item COOKIE = food("cookie", 2, 0.1F);
    public static final Item SWEET_BERRIES = food("sweet_berries", 2, 0.1F);
    public static final Item COD = food("cod", 2, 0.1F);
    public static final Item SALMON = food("salmon", 2, 0.1F);
    public static final Item COOKED_SALMON = food("cooked_salmon", 6, 0.8F);
    public static final Item TROPICAL_FISH = food("tropical_fish", 1, 0.1F);
    public static final Item PUFFERFISH = food("pufferfish", 1, 0.1F);
    public static final Item CHICKEN = food("chicken", 2, 0.3F);
    public static final Item ROTTEN_FLESH = food("rotten_flesh", 4, 0.1F);
    /**
     * Drinks in the default 1.6 seconds and cures nothing; Minecraft's honey bottle takes 2
     * seconds and removes poison.
     */
    public static final Item HONEY_BOTTLE = register("honey_bottle", p -> p.stacksTo(16).craftRemainder(GLASS_BOTTLE)
            .food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).alwaysEdible().build(), Consumables.DEFAULT_DRINK));

    private Items() {
    }

    private static Item food(String name, int nutrition, float saturationModifier) {
        // Food made here has no status effects, unlike Minecraft's pufferfish, raw chicken and
        // rotten flesh, which poison or may cause hunger.
        return register(name, p -> p.food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build()));
    }

    private static Item register(String name, UnaryOperator<Item.Properties> settings) {
        return register(name, Item::new, settings);
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, UnaryOperator<Item.Properties> settings) {
        Identifier id = Identifier.withDefaultNamespace(name);
        Item.Properties properties = new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
        return BuiltInRegistries.ITEM.register(id, factory.apply(settings.apply(properties)));
    }
}
