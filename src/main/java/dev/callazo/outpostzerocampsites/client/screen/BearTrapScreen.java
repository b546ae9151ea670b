/*
 * Client screen for the basic bear trap menu. It draws a 176 by 120 background from a single
 * texture at the screen's leftPos and topPos, and draws no title or inventory labels. Tooltips go
 * through extractTooltip. After the usual item tooltip, a two-line hint is shown while the mouse
 * is over the bait slot and that slot holds nothing. Slot positions are read from the menu, so the
 * hit area follows the menu's layout constants.
 */
package dev.callazo.outpostzerocampsites.client.screen;

import dev.callazo.outpostzerocampsites.block.entity.BearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.menu.BearTrapMenu;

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

public final class BearTrapScreen extends AbstractContainerScreen<BearTrapMenu> {
    /**
     * Background texture in the mod's namespace.
     */
    private static final Identifier TEXTURE =
        Identifier.fromNamespaceAndPath("outpostzerocampsites", "textures/gui/bear_trap.png");

    /**
     * Width and height of the slot hit area, in GUI pixels.
     */
    private static final int SLOT_SIZE = 16;

    /**
     * Built once. The first line is white and the second grey.
     */
    private static final List<Component> BAIT_TOOLTIP = List.of(
        Component.translatable("tooltip.outpostzerocampsites.bait_slot").withStyle(ChatFormatting.WHITE),
        Component.translatable("tooltip.outpostzerocampsites.bait_slot.description").withStyle(ChatFormatting.GRAY));

    public BearTrapScreen(final BearTrapMenu menu, final Inventory playerInventory, final Component title) {
        // Passes the screen size, 176 wide and 120 tall, which becomes imageWidth and imageHeight.
        super(menu, playerInventory, title, 176, 120);
    }

    @Override
    public void extractBackground(
            @NotNull final GuiGraphicsExtractor graphics,
            final int mouseX,
            final int mouseY,
            final float partialTick) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick);
        // Copies the top-left imageWidth by imageHeight region, from UV 0,0, of a texture treated
        // as 256 by 256.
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
    protected void extractLabels(@NotNull final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY) {
        // Title and inventory labels are intentionally not drawn.
    }

    @Override
    protected void extractTooltip(@NotNull final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY) {
        // The default item tooltip is handled first. The bait hint is added only in the cases that
        // reach past the early return.
        super.extractTooltip(graphics, mouseX, mouseY);
        final Slot hovered = this.getHoveredSlot();
        // Over a slot that holds an item, the item's own tooltip wins and no hint is added.
        if (hovered != null && hovered.hasItem()) {
            return;
        }

        // The basic trap holds nothing but its bait, so the hit area is the bait slot itself.
        final Slot baitSlot = this.menu.slots.get(BearTrapBlockEntity.BAIT_SLOT);
        // Slot x and y are relative to the screen's top-left corner, which is why isWithin
        // subtracts leftPos and topPos.
        if (this.isWithin(baitSlot.x, baitSlot.y, SLOT_SIZE, SLOT_SIZE, mouseX, mouseY)) {
            graphics.setComponentTooltipForNextFrame(this.font, BAIT_TOOLTIP, mouseX, mouseY);
        }
    }

    /**
     * The test is half-open. For example, with leftPos 100 and slot x 80, mouse x from 180 to 195
     * counts as inside and 196 does not. The same holds vertically.
     */
    private boolean isWithin(final int x, final int y, final int width, final int height, final int mouseX, final int mouseY) {
        final var relativeX = mouseX - this.leftPos;
        final var relativeY = mouseY - this.topPos;
        return relativeX >= x && relativeX < x + width && relativeY >= y && relativeY < y + height;
    }
}
