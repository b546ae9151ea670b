// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class GuiGraphicsExtractor {
    public record Blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
    }

    /** A tooltip for the next frame: its lines, or the stack whose tooltip it is. */
    public record Tooltip(List<Component> lines, @Nullable ItemStack stack, int x, int y) {
    }

    private final List<Blit> blits = new ArrayList<>();
    private @Nullable Tooltip tooltip;

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight));
    }

    public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
        tooltip = new Tooltip(List.copyOf(lines), null, x, y);
    }

    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
        tooltip = new Tooltip(List.of(), stack, x, y);
    }

    public List<Blit> blits() {
        return blits;
    }

    public @Nullable Tooltip tooltip() {
        return tooltip;
    }
}
