/*
 * Builds the lantern item's tooltip, which starts with a fixed gray description line. If the stack
 * carries saved block entity data with an integer FuelTicks value, a remaining-fuel line follows,
 * with the time formatted by LanternFuelTime.formatTicks and highlighted in gold. A stack without
 * that data component or without that key shows only the description.
 */
package dev.callazo.outpostzerocampsites.item;

import dev.callazo.outpostzerocampsites.util.LanternFuelTime;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.jetbrains.annotations.NotNull;

public final class LanternBlockItem extends BlockItem {
    public LanternBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void appendHoverText(
            @NotNull ItemStack stack,
            @NotNull Item.TooltipContext context,
            @NotNull TooltipDisplay tooltipDisplay,
            @NotNull Consumer<Component> tooltipAdder,
            @NotNull TooltipFlag flag
    ) {
        tooltipAdder.accept(Component.translatable("tooltip.outpostzerocampsites.lantern")
                .withStyle(ChatFormatting.GRAY));

        TypedEntityData<BlockEntityType<?>> blockEntityData = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        if (blockEntityData == null) {
            return;
        }

        CompoundTag blockEntityTag = blockEntityData.copyTagWithoutId();
        // getInt returns an empty Optional when FuelTicks is absent or not numeric, and that case
        // adds no fuel line.
        Optional<Integer> fuelTicks = blockEntityTag.getInt("FuelTicks");
        if (fuelTicks.isEmpty()) {
            return;
        }

        // Negative stored values are clamped, so a stored -40 is shown as formatTicks(0).
        int remainingTicks = Math.max(0, fuelTicks.get());
        tooltipAdder.accept(Component.translatable(
                "tooltip.outpostzerocampsites.remaining_fuel",
                Component.literal(LanternFuelTime.formatTicks(remainingTicks)).withStyle(ChatFormatting.GOLD)
        ).withStyle(ChatFormatting.GRAY));
    }
}
