package dev.callazo.outpostzerocampsites.client;

import com.mojang.serialization.MapCodec;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.util.CampfireTargeting;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Client-side item model conditional.
 *
 * <p>The property is true only while the evaluated item is held by a player in either hand
 * and that player is looking at a lit campfire within three blocks.
 * Any other holder, or no holder at all, yields false.</p>
 */
public record CampfireLightingProperty() implements ConditionalItemModelProperty {
    /**
     * The property has no fields, so its codec is a unit codec.
     */
    public static final MapCodec<CampfireLightingProperty> MAP_CODEC = MapCodec.unit(new CampfireLightingProperty());

    @Override
    public boolean get(
            @NotNull ItemStack stack,
            @Nullable ClientLevel clientLevel,
            @Nullable LivingEntity owner,
            int seed,
            @NotNull ItemDisplayContext displayContext) {
        if (!(owner instanceof Player player)) {
            return false;
        }
        // This is an identity comparison, so only the exact stack instance in a hand qualifies; an
        // equal copy does not.
        boolean heldByPlayer = player.getItemInHand(InteractionHand.MAIN_HAND) == stack
                || player.getItemInHand(InteractionHand.OFF_HAND) == stack;
        // The range comes from TORCH_LIGHT_RANGE.
        return heldByPlayer && CampfireTargeting.isLookingAtLitCampfire(player, OpzcDefaults.TORCH_LIGHT_RANGE);
    }

    @Override
    public @NotNull MapCodec<CampfireLightingProperty> type() {
        return MAP_CODEC;
    }
}
