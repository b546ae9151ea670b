/*
 * Block item for the fish trap that always appends one grey tooltip line, from the translation key
 * given at construction, after the lines of the BlockItem superclass.
 */
package dev.callazo.outpostzerocampsites.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

/**
 * Places a fish trap and describes it in a grey tooltip line.
 */
public final class FishTrapBlockItem extends BlockItem {
    /**
     * Required and never checked for null. Every tooltip build looks this key up as a translation.
     */
    private final String tooltipKey;

    public FishTrapBlockItem(Block block, Item.Properties properties, String tooltipKey) {
        super(block, properties);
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
        // Unconditional, unlike items with an optional key. Every fish trap tooltip ends with this
        // line.
        tooltipAdder.accept(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
    }
}
