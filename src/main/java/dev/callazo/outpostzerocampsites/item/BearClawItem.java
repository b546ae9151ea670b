/*
 * Item set up as a sword, from a tool material plus the claw's attack damage and attack speed
 * modifiers. The modifiers are applied to the properties before they reach the Item constructor.
 * When a translation key is given, its text is appended in grey below the usual tooltip lines.
 */
package dev.callazo.outpostzerocampsites.item;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A claw worn as a weapon. One in each hand lets a player climb walls (see BearClawClimbing).
 */
public final class BearClawItem extends Item {
    /**
     * When null, no extra tooltip line is added.
     */
    private final @Nullable String tooltipKey;

    public BearClawItem(Item.Properties properties) {
        // Short form: iron material and no extra tooltip line.
        this(ToolMaterial.IRON, properties, null);
    }

    public BearClawItem(ToolMaterial material, Item.Properties properties, @Nullable String tooltipKey) {
        // properties.sword configures the properties before super receives them. The damage and
        // speed modifiers are the same whatever material is passed.
        super(properties.sword(
                material,
                OpzcDefaults.BEAR_CLAW_ATTACK_DAMAGE_MODIFIER,
                OpzcDefaults.BEAR_CLAW_ATTACK_SPEED_MODIFIER
        ));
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
        // The base lines come first. The grey line is appended after them and only when a key was
        // given.
        if (tooltipKey != null) {
            tooltipAdder.accept(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        }
    }
}
