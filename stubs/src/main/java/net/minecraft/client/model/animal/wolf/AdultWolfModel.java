// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.animal.wolf;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.WolfRenderState;

public class AdultWolfModel extends EntityModel<WolfRenderState> {
    protected final ModelPart head;
    protected final ModelPart upperBody;
    protected final ModelPart body;
    protected final ModelPart rightHindLeg;
    protected final ModelPart leftHindLeg;
    protected final ModelPart rightFrontLeg;
    protected final ModelPart leftFrontLeg;
    protected final ModelPart tail;

    public AdultWolfModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.upperBody = root.getChild("upper_body");
        this.body = root.getChild("body");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 18).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F);
        // The head has no ears here, unlike Minecraft's wolf head, which carries them as extra
        // cubes.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -3.0F, -4.0F, 6.0F, 6.0F, 4.0F)
            .texOffs(0, 10).addBox(-1.5F, 0.0F, -7.0F, 3.0F, 3.0F, 3.0F), PartPose.offset(0.0F, 13.0F, -7.0F));
        root.addOrReplaceChild("upper_body", CubeListBuilder.create().texOffs(20, 0).addBox(-4.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F),
            PartPose.offset(0.0F, 14.0F, -3.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(20, 13).addBox(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 9.0F),
            PartPose.offset(0.0F, 14.0F, 1.0F));
        root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-1.5F, 16.0F, 8.0F));
        root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(1.5F, 16.0F, 8.0F));
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-1.5F, 16.0F, -3.0F));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(1.5F, 16.0F, -3.0F));
        root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(8, 18).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F),
            PartPose.offsetAndRotation(0.0F, 12.0F, 10.0F, 0.6F, 0.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(WolfRenderState state) {
        super.setupAnim(state);
        // Only the head turn and the leg swing are posed here, with a 0.6 stride factor, where
        // Minecraft's wolf uses 0.6662 and also poses the tail, sitting and head shaking.
        head.xRot = (float) Math.toRadians(state.xRot);
        head.yRot = (float) Math.toRadians(state.yRot);
        float swing = (float) Math.cos(state.walkAnimationPos * 0.6F) * 1.4F * state.walkAnimationSpeed;
        rightHindLeg.xRot = swing;
        leftHindLeg.xRot = -swing;
        rightFrontLeg.xRot = -swing;
        leftFrontLeg.xRot = swing;
    }
}
