/*
 * Container screen for the fish trap menu: it draws one texture as the full panel and shows hint
 * tooltips over the bait slot and the catch row. The base tooltip runs first, and a region hint
 * appears only when no slot is hovered or the hovered slot is empty. Region constants are pixels
 * relative to the panel's top-left corner.
 */
package dev.callazo.outpostzerocampsites.client.screen;

import dev.callazo.outpostzerocampsites.menu.FishTrapMenu;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

public final class FishTrapScreen extends AbstractContainerScreen<FishTrapMenu> {
    private static final Identifier TEXTURE =
        Identifier.fromNamespaceAndPath("outpostzerocampsites", "textures/gui/fish_trap.png");

    /**
     * The bait region spans panel pixels 8..23 by 12..27; the output row spans x 44..167 at the
     * same height, so the two never overlap.
     */
    private static final int BAIT_SLOT_X = 8;
    private static final int BAIT_SLOT_Y = 12;
    private static final int OUTPUT_X = 44;
    private static final int OUTPUT_Y = 12;
    private static final int OUTPUT_WIDTH = 124;
    private static final int SLOT_SIZE = 16;

    /**
     * A white heading, then three grey lines and one dark-grey line, shown together as one
     * multi-line tooltip.
     */
    private static final List<Component> BAIT_TOOLTIP = List.of(
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_bait")
            .withStyle(ChatFormatting.WHITE),
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_bait.bread")
            .withStyle(ChatFormatting.GRAY),
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_bait.fish_bait")
            .withStyle(ChatFormatting.GRAY),
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_bait.berries")
            .withStyle(ChatFormatting.GRAY),
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_bait.none")
            .withStyle(ChatFormatting.DARK_GRAY));

    private static final List<Component> OUTPUT_TOOLTIP = List.of(
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_catch")
            .withStyle(ChatFormatting.WHITE),
        Component.translatable("tooltip.outpostzerocampsites.fish_trap_catch.description")
            .withStyle(ChatFormatting.GRAY));

    public FishTrapScreen(
        final FishTrapMenu menu,
        final Inventory playerInventory,
        final Component title) {
        // The panel is 176 by 123, passed to the base screen as its size and reused by the
        // background blit.
        super(menu, playerInventory, title, 176, 123);
    }

    @Override
    public void extractBackground(
        @NotNull final GuiGraphicsExtractor graphics,
        final int mouseX,
        final int mouseY,
        final float partialTick) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick);
        // Drawn after the base background, copying the panel from UV 0,0 of a 256 by 256 sheet to
        // leftPos, topPos.
        graphics.blit(
            RenderPipelines.GUI_TEXTURED,
            TEXTURE,
            this.leftPos,
            this.topPos,
            0.0f,
            0.0f,
            this.imageWidth,
            this.imageHeight,
            256,
            256);
    }

    @Override
    protected void extractLabels(
        @NotNull final GuiGraphicsExtractor graphics,
        final int mouseX,
        final int mouseY) {
        // Title and inventory labels are intentionally not drawn.
    }

    @Override
    protected void extractTooltip(
        @NotNull final GuiGraphicsExtractor graphics,
        final int mouseX,
        final int mouseY) {
        super.extractTooltip(graphics, mouseX, mouseY);
        final Slot hovered = this.getHoveredSlot();
        // An occupied slot keeps the item tooltip from the base call; returning here stops the
        // area hint from replacing it.
        if (hovered != null && hovered.hasItem()) {
            return;
        }

        // The bait check comes first, though with these bounds only one region can match.
        if (isWithin(BAIT_SLOT_X, BAIT_SLOT_Y, SLOT_SIZE, SLOT_SIZE, mouseX, mouseY)) {
            graphics.setComponentTooltipForNextFrame(this.font, BAIT_TOOLTIP, mouseX, mouseY);
        } else if (isWithin(OUTPUT_X, OUTPUT_Y, OUTPUT_WIDTH, SLOT_SIZE, mouseX, mouseY)) {
            graphics.setComponentTooltipForNextFrame(this.font, OUTPUT_TOOLTIP, mouseX, mouseY);
        }
    }

    private boolean isWithin(
        final int x,
        final int y,
        final int width,
        final int height,
        final int mouseX,
        final int mouseY) {
        // The mouse is converted to panel-relative pixels. With leftPos 50 and mouseX 94,
        // relativeX is 44, the first pixel of the output row; mouseX 218 gives 168, one past its
        // end.
        final var relativeX = mouseX - this.leftPos;
        final var relativeY = mouseY - this.topPos;
        return relativeX >= x && relativeX < x + width && relativeY >= y && relativeY < y + height;
    }
}
