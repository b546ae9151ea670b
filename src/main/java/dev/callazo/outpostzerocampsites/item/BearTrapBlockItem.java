/*
 * Block item that places its block through the BlockItem superclass. It can append one grey
 * tooltip line under the usual ones. Each instance is built with or without a translation key, and
 * only an instance with a key adds that line.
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
import org.jetbrains.annotations.Nullable;

/**
 * Places a bear trap. The advanced trap adds a grey tooltip line.
 */
public final class BearTrapBlockItem extends BlockItem {
    /**
     * Null means the item shows only the default tooltip.
     */
    private final @Nullable String tooltipKey;

    public BearTrapBlockItem(Block block, Item.Properties properties) {
        // Form used when no extra line is wanted.
        this(block, properties, null);
    }

    public BearTrapBlockItem(Block block, Item.Properties properties, @Nullable String tooltipKey) {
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
        // Appended after the superclass's lines, and only for instances built with a key.
        if (tooltipKey != null) {
            tooltipAdder.accept(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        }
    }
}
