// Stand-in for Minecraft 26.1: net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, only what the mod uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AbstractContainerScreen<T> {
    public Font font;
    public int imageHeight;
    public int imageWidth;
    public int leftPos;
    public int topPos;
    public AbstractContainerScreen(T p0, Inventory p1, Component p2, int p3, int p4) {}
    protected AbstractContainerScreen() {}
    public void extractBackground(GuiGraphicsExtractor p0, int p1, int p2, float p3) {}
    protected void extractTooltip(GuiGraphicsExtractor p0, int p1, int p2) {}
    public Slot getHoveredSlot() { return null; }
    protected void extractLabels(GuiGraphicsExtractor p0, int p1, int p2) {}
}
