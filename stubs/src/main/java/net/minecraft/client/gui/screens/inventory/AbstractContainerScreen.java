// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    private static final int SLOT_SIZE = 16;

    protected final T menu;
    protected final Inventory playerInventory;
    protected final Component title;
    public Font font = Minecraft.getInstance().font;
    public int width;
    public int height;
    public int imageWidth;
    public int imageHeight;
    public int leftPos;
    public int topPos;
    private @Nullable Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title, int imageWidth, int imageHeight) {
        this.menu = menu;
        this.playerInventory = playerInventory;
        this.title = title;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /** Lays the screen out in a GUI of this size, the image centred. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.leftPos = (width - imageWidth) / 2;
        this.topPos = (height - imageHeight) / 2;
    }

    /** One frame with the mouse at (mouseX, mouseY): background, labels, then tooltip. */
    public void extract(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        hoveredSlot = findSlot(mouseX, mouseY);
        extractBackground(graphics, mouseX, mouseY, partialTick);
        extractLabels(graphics, mouseX, mouseY);
        extractTooltip(graphics, mouseX, mouseY);
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
    }

    protected void extractTooltip(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        if (hoveredSlot != null && hoveredSlot.hasItem()) {
            graphics.setTooltipForNextFrame(font, hoveredSlot.getItem(), mouseX, mouseY);
        }
    }

    /** The slot under the mouse in the last frame. */
    public @Nullable Slot getHoveredSlot() {
        return hoveredSlot;
    }

    private @Nullable Slot findSlot(int mouseX, int mouseY) {
        for (Slot slot : menu.slots) {
            int x = mouseX - leftPos - slot.x;
            int y = mouseY - topPos - slot.y;
            // The hit box is exactly 16 by 16 from the slot corner; the game's hover test also
            // counts a one-pixel margin on each side.
            if (x >= 0 && x < SLOT_SIZE && y >= 0 && y < SLOT_SIZE) {
                return slot;
            }
        }
        return null;
    }
}
