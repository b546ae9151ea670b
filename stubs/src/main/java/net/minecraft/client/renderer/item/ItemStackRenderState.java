// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class ItemStackRenderState {
    private @Nullable ItemStack stack;
    private ItemDisplayContext displayContext = ItemDisplayContext.GROUND;

    public void clear() {
        this.stack = null;
    }

    public boolean isEmpty() {
        return stack == null;
    }

    public @Nullable ItemStack stack() {
        return stack;
    }

    void set(ItemStack stack, ItemDisplayContext displayContext) {
        this.stack = stack.copy();
        this.displayContext = displayContext;
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        if (stack != null) {
            collector.submitItem(poseStack, displayContext, lightCoords, overlayCoords, outlineColor, stack);
        }
    }
}
