// Stand-in for Minecraft 26.1: net.minecraft.client.gui.GuiGraphicsExtractor, only what the mod uses.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class GuiGraphicsExtractor {
    protected GuiGraphicsExtractor() {}
    public void blit(RenderPipeline p0, Identifier p1, int p2, int p3, float p4, float p5, int p6, int p7, int p8, int p9) {}
    public void setComponentTooltipForNextFrame(Font p0, List<Component> p1, int p2, int p3) {}
}
