/*
 * Registers the mod's items through the item deferred register, each as a holder whose factory
 * runs later with properties already keyed to its id. Block items wrap the matching block holder,
 * several items add a tooltip translation key, and the foods draw stack sizes, nutrition and
 * saturation from OpzcDefaults. Both marshmallow items share a faster-eating consumable. The six
 * smores go through the food helper, which gives them a common stack size and the default eating
 * time.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.item.BearClawItem;
import dev.callazo.outpostzerocampsites.item.BearSpawnEggItem;
import dev.callazo.outpostzerocampsites.item.BearTrapBlockItem;
import dev.callazo.outpostzerocampsites.item.CampfireLogItem;
import dev.callazo.outpostzerocampsites.item.FireAxeItem;
import dev.callazo.outpostzerocampsites.item.FishTrapBlockItem;
import dev.callazo.outpostzerocampsites.item.HealingCampfireItem;
import dev.callazo.outpostzerocampsites.item.HeavyChainItem;
import dev.callazo.outpostzerocampsites.item.LanternBlockItem;
import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.item.TooltipItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcItems {
    /**
     * Default food consumption shortened to 0.8 seconds of eating, shared by the plain marshmallow
     * and the marshmallow on a stick. The smores never receive it and keep the default duration.
     */
    private static final Consumable FAST_FOOD_CONSUMABLE = Consumables.defaultFood().consumeSeconds(0.8F).build();

    /**
     * useBlockDescriptionPrefix makes the item take its display name from the block's translation
     * key, as with the other block items that call it below.
     */
    public static final DeferredHolder<Item, Item> LANTERN = OpzcRegistries.ITEMS.registerItem(
            "lantern",
            properties -> new LanternBlockItem(OpzcBlocks.LANTERN.get(), properties.useBlockDescriptionPrefix())
    );
    public static final DeferredHolder<Item, Item> HEAVY_CHAIN = OpzcRegistries.ITEMS.registerItem(
            "heavy_chain",
            properties -> new HeavyChainItem(OpzcBlocks.HEAVY_CHAIN.get(), properties.useBlockDescriptionPrefix())
    );
    public static final DeferredHolder<Item, Item> BEAR_TRAP = OpzcRegistries.ITEMS.registerItem(
            "bear_trap",
            properties -> new BearTrapBlockItem(OpzcBlocks.BEAR_TRAP.get(), properties.useBlockDescriptionPrefix())
    );
    /**
     * Uses the same item class as the basic trap but is built for the advanced block and given its
     * own tooltip key. The basic trap uses the constructor without a key.
     */
    public static final DeferredHolder<Item, Item> ADVANCED_BEAR_TRAP = OpzcRegistries.ITEMS.registerItem(
            "advanced_bear_trap",
            properties -> new BearTrapBlockItem(
                    OpzcBlocks.ADVANCED_BEAR_TRAP.get(),
                    properties.useBlockDescriptionPrefix(),
                    "tooltip.outpostzerocampsites.advanced_bear_trap"
            )
    );
    /**
     * Both fish trap items share one class and differ only in the block they place and their
     * tooltip key.
     */
    public static final DeferredHolder<Item, Item> FISH_TRAP = OpzcRegistries.ITEMS.registerItem(
            "fish_trap",
            properties -> new FishTrapBlockItem(
                    OpzcBlocks.FISH_TRAP.get(),
                    properties.useBlockDescriptionPrefix(),
                    "tooltip.outpostzerocampsites.fish_trap"
            )
    );
    public static final DeferredHolder<Item, Item> ADVANCED_FISH_TRAP = OpzcRegistries.ITEMS.registerItem(
            "advanced_fish_trap",
            properties -> new FishTrapBlockItem(
                    OpzcBlocks.ADVANCED_FISH_TRAP.get(),
                    properties.useBlockDescriptionPrefix(),
                    "tooltip.outpostzerocampsites.advanced_fish_trap"
            )
    );
    public static final DeferredHolder<Item, Item> FISH_BAIT = OpzcRegistries.ITEMS.registerItem(
            "fish_bait",
            properties -> new TooltipItem(properties, "tooltip.outpostzerocampsites.fish_bait")
    );
    /**
     * FIRE_AXE and BEAR_CLAW pass the constructor directly, so they receive only the properties
     * and anything else is decided inside their classes.
     */
    public static final DeferredHolder<Item, Item> FIRE_AXE = OpzcRegistries.ITEMS.registerItem("fire_axe", FireAxeItem::new);
    /**
     * Unlike the other block items, this one skips useBlockDescriptionPrefix, so its name comes
     * from the item's own translation key.
     */
    public static final DeferredHolder<Item, Item> HEALING_CAMPFIRE = OpzcRegistries.ITEMS.registerItem(
            "healing_campfire",
            properties -> new HealingCampfireItem(OpzcBlocks.HEALING_CAMPFIRE.get(), properties)
    );
    public static final DeferredHolder<Item, Item> CAMPFIRE_LOG = OpzcRegistries.ITEMS.registerItem(
            "campfire_log",
            properties -> new CampfireLogItem(OpzcBlocks.CAMPFIRE_LOG.get(), properties.useBlockDescriptionPrefix())
    );
    public static final DeferredHolder<Item, Item> BEAR_CLAW = OpzcRegistries.ITEMS.registerItem("bear_claw", BearClawItem::new);
    /**
     * Uses the same class as the bear claw, with the diamond tool material and an extra tooltip
     * key.
     */
    public static final DeferredHolder<Item, Item> DIAMOND_TIPPED_BEAR_CLAW = OpzcRegistries.ITEMS.registerItem(
            "diamond_tipped_bear_claw",
            properties -> new BearClawItem(
                    ToolMaterial.DIAMOND,
                    properties,
                    "tooltip.outpostzerocampsites.diamond_tipped_bear_claw"
            )
    );
    /**
     * spawnEgg binds the entity type by calling get() on the entity holder inside the factory, so
     * that entity type must be registered before items are built.
     */
    public static final DeferredHolder<Item, Item> BROWN_BEAR_SPAWN_EGG = OpzcRegistries.ITEMS.registerItem(
            "brown_bear_spawn_egg",
            properties -> new BearSpawnEggItem(
                    properties.spawnEgg(OpzcEntities.BROWN_BEAR.get()),
                    "tooltip.outpostzerocampsites.brown_bear_spawn_egg"
            )
    );
    public static final DeferredHolder<Item, Item> BLACK_BEAR_SPAWN_EGG = OpzcRegistries.ITEMS.registerItem(
            "black_bear_spawn_egg",
            properties -> new BearSpawnEggItem(
                    properties.spawnEgg(OpzcEntities.BLACK_BEAR.get()),
                    "tooltip.outpostzerocampsites.black_bear_spawn_egg"
            )
    );
    /**
     * Gelatin is a tooltip item with no food properties.
     */
    public static final DeferredHolder<Item, Item> GELATIN = OpzcRegistries.ITEMS.registerItem(
            "gelatin",
            properties -> new TooltipItem(properties, "tooltip.outpostzerocampsites.gelatin")
    );
    /**
     * Edible on its own, using the marshmallow nutrition and saturation, a custom stack size and
     * the fast consumable.
     */
    public static final DeferredHolder<Item, Item> MARSHMALLOW = OpzcRegistries.ITEMS.registerItem(
            "marshmallow",
            properties -> new TooltipItem(
                    properties.stacksTo(OpzcDefaults.MARSHMALLOW_STACK_SIZE)
                            .food(
                                    new FoodProperties.Builder()
                                            .nutrition(OpzcDefaults.MARSHMALLOW_NUTRITION)
                                            .saturationModifier(OpzcDefaults.MARSHMALLOW_SATURATION)
                                            .build(),
                                    FAST_FOOD_CONSUMABLE
                            ),
                    "tooltip.outpostzerocampsites.marshmallow"
            )
    );
    /**
     * Shares nutrition, saturation and the fast consumable with the plain marshmallow.
     * craftRemainder leaves a stick in the crafting grid when this item is used as an ingredient.
     * Its roast stage is read from each stack rather than stored as separate items.
     */
    public static final DeferredHolder<Item, Item> MARSHMALLOW_ON_A_STICK = OpzcRegistries.ITEMS.registerItem(
            "marshmallow_on_a_stick",
            properties -> new MarshmallowOnStickItem(
                    properties.stacksTo(OpzcDefaults.MARSHMALLOW_ON_STICK_STACK_SIZE)
                            .food(
                                    new FoodProperties.Builder()
                                            .nutrition(OpzcDefaults.MARSHMALLOW_NUTRITION)
                                            .saturationModifier(OpzcDefaults.MARSHMALLOW_SATURATION)
                                            .build(),
                                    FAST_FOOD_CONSUMABLE
                            )
                            .craftRemainder(Items.STICK)
            )
    );
    /**
     * Breaded and cookie smores each come in warm, golden and burnt versions. Nutrition and
     * saturation differ per variant, while both breads share the tooltip key for each stage.
     */
    public static final DeferredHolder<Item, Item> BREADED_SMORE_WARM = food(
            "breaded_smore_warm",
            OpzcDefaults.BREADED_SMORE_WARM_NUTRITION,
            OpzcDefaults.BREADED_SMORE_WARM_SATURATION,
            "tooltip.outpostzerocampsites.smore.warm"
    );
    public static final DeferredHolder<Item, Item> BREADED_SMORE_GOLDEN = food(
            "breaded_smore_golden",
            OpzcDefaults.BREADED_SMORE_GOLDEN_NUTRITION,
            OpzcDefaults.BREADED_SMORE_GOLDEN_SATURATION,
            "tooltip.outpostzerocampsites.smore.golden"
    );
    public static final DeferredHolder<Item, Item> BREADED_SMORE_BURNT = food(
            "breaded_smore_burnt",
            OpzcDefaults.BREADED_SMORE_BURNT_NUTRITION,
            OpzcDefaults.BREADED_SMORE_BURNT_SATURATION,
            "tooltip.outpostzerocampsites.smore.burnt"
    );
    public static final DeferredHolder<Item, Item> COOKIE_SMORE_WARM = food(
            "cookie_smore_warm",
            OpzcDefaults.COOKIE_SMORE_WARM_NUTRITION,
            OpzcDefaults.COOKIE_SMORE_WARM_SATURATION,
            "tooltip.outpostzerocampsites.smore.warm"
    );
    public static final DeferredHolder<Item, Item> COOKIE_SMORE_GOLDEN = food(
            "cookie_smore_golden",
            OpzcDefaults.COOKIE_SMORE_GOLDEN_NUTRITION,
            OpzcDefaults.COOKIE_SMORE_GOLDEN_SATURATION,
            "tooltip.outpostzerocampsites.smore.golden"
    );
    public static final DeferredHolder<Item, Item> COOKIE_SMORE_BURNT = food(
            "cookie_smore_burnt",
            OpzcDefaults.COOKIE_SMORE_BURNT_NUTRITION,
            OpzcDefaults.COOKIE_SMORE_BURNT_SATURATION,
            "tooltip.outpostzerocampsites.smore.burnt"
    );

    private OpzcItems() {
    }

    /**
     * Builds a smore-style food with the shared smore stack size and the given nutrition and
     * saturation. It calls food() without a consumable, which keeps the default eating time
     * instead of FAST_FOOD_CONSUMABLE. The id becomes the registry name, and the tooltip key is
     * passed through to TooltipItem.
     */
    private static DeferredHolder<Item, Item> food(String id, int nutrition, float saturationModifier, String tooltipKey) {
        return OpzcRegistries.ITEMS.registerItem(
                id,
                properties -> new TooltipItem(
                        properties.stacksTo(OpzcDefaults.SMORE_STACK_SIZE)
                                .food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build()),
                        tooltipKey
                )
        );
    }
}
