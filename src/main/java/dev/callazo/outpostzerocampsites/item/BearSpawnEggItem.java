/*
 * Spawn egg whose tooltip ends with one grey line, taken from the translation key given at
 * construction. The base spawn egg behaviour comes entirely from the superclass and the
 * properties.
 */
package dev.callazo.outpostzerocampsites.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.jetbrains.annotations.NotNull;

/**
 * Spawn egg of a bear; the entity type comes from the properties' spawnEgg(...).
 */
public final class BearSpawnEggItem extends SpawnEggItem {
    /**
     * Required, with no null check. It is used as a translation key on every tooltip build.
     */
    private final String tooltipKey;

    public BearSpawnEggItem(Item.Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void appendHoverText(
            @NotNull ItemStack stack,
            @NotNull Item.TooltipContext context,
            @NotNull TooltipDisplay tooltipDisplay,
            @NotNull Consumer<Component> tooltipAdder,
            @NotNull TooltipFlag flag
    ) {
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
        // Always appended after the superclass's lines.
        tooltipAdder.accept(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
    }
}
