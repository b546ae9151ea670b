// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class SubmitNodeCollector {
    public record ModelSubmit(EntityModel<?> model, Object state, PoseStack.Pose pose, RenderType renderType,
            int lightCoords, int overlayCoords, int outlineColor) {
    }

    public record ItemSubmit(ItemStack stack, ItemDisplayContext displayContext, PoseStack.Pose pose,
            int lightCoords, int overlayCoords, int outlineColor) {
    }

    private final List<ModelSubmit> models = new ArrayList<>();
    private final List<ItemSubmit> items = new ArrayList<>();

    public <S extends EntityRenderState> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack,
            RenderType renderType, int lightCoords, int overlayCoords, int outlineColor,
            ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        // Only records the submission with a copy of the current pose and drops the crumbling
        // overlay, whereas Minecraft queues it to be drawn.
        models.add(new ModelSubmit(model, state, poseStack.last().copy(), renderType, lightCoords, overlayCoords, outlineColor));
    }

    public void submitItem(PoseStack poseStack, ItemDisplayContext displayContext, int lightCoords, int overlayCoords,
            int outlineColor, ItemStack stack) {
        items.add(new ItemSubmit(stack, displayContext, poseStack.last().copy(), lightCoords, overlayCoords, outlineColor));
    }

    public List<ModelSubmit> models() {
        return models;
    }

    public List<ItemSubmit> items() {
        return items;
    }
}
