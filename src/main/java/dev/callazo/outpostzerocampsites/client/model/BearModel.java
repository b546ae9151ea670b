// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.client.model;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class BearModel { public static final ModelLayerLocation LAYER_LOCATION = null; public static final ModelLayerLocation BABY_LAYER_LOCATION = null;
public BearModel(ModelPart root) {} public static LayerDefinition createBodyLayer() { return null; } public static LayerDefinition createBabyBodyLayer() { return null; }
public void translateToEatingItem(PoseStack poseStack, float progress) {} }
