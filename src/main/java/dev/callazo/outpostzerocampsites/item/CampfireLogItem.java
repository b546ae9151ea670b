/*
 * Places campfire log blocks and detects the placement that completes a pile. Before delegating to
 * normal block-item placement, it records whether the clicked block is already this log block
 * holding three logs. After placement, it awards the happy camper advancement to the placing
 * server player if three things hold: that record was true, the placement consumed the action on
 * the server, and the block at that position is now the healing campfire. Tooltips add one gray
 * translated line after the default ones.
 */
package dev.callazo.outpostzerocampsites.item;

import dev.callazo.outpostzerocampsites.block.CampfireLogBlock;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public final class CampfireLogItem extends BlockItem {
    public CampfireLogItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public @NotNull InteractionResult place(@NotNull BlockPlaceContext context) {
        BlockPos clickedPos = context.getClickedPos();
        // The state must be read before super.place, because afterwards the clicked position
        // already holds the changed block and the old log count is gone. For example, a pile with
        // LOGS == 3 sets the flag, while a pile with LOGS == 2 does not, even though it still
        // grows by one log.
        BlockState before = context.getLevel().getBlockState(clickedPos);
        // Placing the fourth log turns the pile into a healing campfire.
        boolean wasFinalPartial = before.is(getBlock()) && before.getValue(CampfireLogBlock.LOGS) == 3;

        InteractionResult result = super.place(context);
        // Each guard rules out one case: a failed placement, the client side, a pile that did not
        // become the healing campfire, or a placer that is not a server player. A null placer also
        // fails the instanceof test.
        if (wasFinalPartial
                && result.consumesAction()
                && !context.getLevel().isClientSide()
                && context.getLevel().getBlockState(clickedPos).is(OpzcBlocks.HEALING_CAMPFIRE.get())
                && context.getPlayer() instanceof ServerPlayer player) {
            OpzcAdvancements.awardHappyCamper(player);
        }
        return result;
    }

    @Override
    public void appendHoverText(
            @NotNull ItemStack stack,
            @NotNull Item.TooltipContext context,
            @NotNull TooltipDisplay tooltipDisplay,
            @NotNull Consumer<Component> tooltipAdder,
            @NotNull TooltipFlag flag
    ) {
        // Default lines come first, so the campfire log hint always appears below them.
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
        tooltipAdder.accept(Component.translatable("tooltip.outpostzerocampsites.campfire_log")
                .withStyle(ChatFormatting.GRAY));
    }
}
