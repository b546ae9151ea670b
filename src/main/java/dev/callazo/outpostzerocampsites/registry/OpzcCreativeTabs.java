/*
 * Registers the mod's creative tab, titled by a translation key and showing a healing campfire
 * icon, and fills it in displayItems. Entries appear in the order they are accepted, so reordering
 * the calls reorders the tab, and an item appears here only if it has its own accept call.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcCreativeTabs {
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OUTPOSTZERO_CAMPSITES = OpzcRegistries.CREATIVE_TABS.register(
            "outpostzerocampsites",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.outpostzerocampsites"))
                    .icon(() -> new ItemStack(OpzcItems.HEALING_CAMPFIRE.get()))
                    .displayItems((params, output) -> {
                        output.accept(OpzcItems.HEALING_CAMPFIRE.get());
                        output.accept(OpzcItems.CAMPFIRE_LOG.get());
                        output.accept(OpzcItems.FIRE_AXE.get());
                        output.accept(OpzcItems.BEAR_CLAW.get());
                        output.accept(OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get());
                        output.accept(OpzcItems.BEAR_TRAP.get());
                        output.accept(OpzcItems.ADVANCED_BEAR_TRAP.get());
                        output.accept(OpzcItems.LANTERN.get());
                        output.accept(OpzcItems.HEAVY_CHAIN.get());
                        output.accept(OpzcItems.FISH_BAIT.get());
                        output.accept(OpzcItems.FISH_TRAP.get());
                        output.accept(OpzcItems.ADVANCED_FISH_TRAP.get());
                        output.accept(OpzcItems.GELATIN.get());
                        output.accept(OpzcItems.MARSHMALLOW.get());
                        // The marshmallow on a stick is added as four prebuilt stacks, one for
                        // each roast stage from raw to burnt, so every stage gets its own tab
                        // entry. Accepting the bare item would add only one entry.
                        output.accept(MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), MarshmallowOnStickItem.RoastStage.RAW));
                        output.accept(MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), MarshmallowOnStickItem.RoastStage.WARM));
                        output.accept(MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), MarshmallowOnStickItem.RoastStage.GOLDEN));
                        output.accept(MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), MarshmallowOnStickItem.RoastStage.BURNT));
                        // Each smore stage is a separate item, so the smores can be accepted as
                        // plain items.
                        output.accept(OpzcItems.BREADED_SMORE_WARM.get());
                        output.accept(OpzcItems.BREADED_SMORE_GOLDEN.get());
                        output.accept(OpzcItems.BREADED_SMORE_BURNT.get());
                        output.accept(OpzcItems.COOKIE_SMORE_WARM.get());
                        output.accept(OpzcItems.COOKIE_SMORE_GOLDEN.get());
                        output.accept(OpzcItems.COOKIE_SMORE_BURNT.get());
                        // Spawn eggs go last, and each spawns the bear type bound in its item
                        // properties.
                        output.accept(OpzcItems.BROWN_BEAR_SPAWN_EGG.get());
                        output.accept(OpzcItems.BLACK_BEAR_SPAWN_EGG.get());
                    })
                    .build()
    );

    private OpzcCreativeTabs() {
    }
}
