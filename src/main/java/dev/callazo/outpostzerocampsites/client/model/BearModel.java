package dev.callazo.outpostzerocampsites.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.callazo.outpostzerocampsites.client.renderer.state.BearRenderState;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

/**
 * Four-legged bear shared by the brown and black bears. The head and front legs hang from the body,
 * so rearing up only has to tip the body back. The baby layer is the same mesh at half size with a
 * relatively larger head.
 */
public final class BearModel extends EntityModel<BearRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath(OpzcDefaults.MOD_ID, "bear"), "main");
    public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath(OpzcDefaults.MOD_ID, "bear_baby"), "main");

    private static final int TEXTURE_WIDTH = 128;
    private static final int TEXTURE_HEIGHT = 64;
    private static final float GROUND_Y = 24.0F;
    private static final float BABY_BODY_SCALE = 0.5F;
    private static final float HALF_PI = Mth.PI / 2.0F;
    private static final float WALK_FREQUENCY = 0.6662F;
    private static final float WALK_AMPLITUDE = 1.4F;
    private static final float STAND_BODY_X_ROTATION = -0.9F;
    private static final float STAND_FRONT_LEG_X_ROTATION = 0.6F;
    private static final float SIT_FRONT_LEG_X_ROTATION = -1.2F;
    private static final float SIT_HIND_LEG_X_ROTATION = -HALF_PI;
    private static final float SIT_HEAD_X_ROTATION = HALF_PI;

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    public BearModel(final ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = this.body.getChild("head");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightFrontLeg = this.body.getChild("right_front_leg");
        this.leftFrontLeg = this.body.getChild("left_front_leg");
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(createMesh(1.0F, 1.0F), TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    public static LayerDefinition createBabyBodyLayer() {
        return LayerDefinition.create(
            createMesh(BABY_BODY_SCALE, OpzcDefaults.BEAR_BABY_HEAD_RENDER_SCALE / BABY_BODY_SCALE),
            TEXTURE_WIDTH,
            TEXTURE_HEIGHT);
    }

    /**
     * Builds the bear with its root parts scaled about the model origin and lifted back onto the ground.
     * {@code headScale} is relative to the (already scaled) body.
     */
    private static MeshDefinition createMesh(final float bodyScale, final float headScale) {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition root = mesh.getRoot();
        final float lift = GROUND_Y * (1.0F - bodyScale);

        final PartDefinition body = root.addOrReplaceChild(
            "body",
            CubeListBuilder.create()
                .texOffs(0, 0).addBox(-7.0F, -7.0F, -26.0F, 14.0F, 14.0F, 26.0F)
                .texOffs(0, 40).addBox(-6.0F, -10.0F, -20.0F, 12.0F, 4.0F, 10.0F),
            PartPose.offset(0.0F, 12.0F, 10.0F).scaled(bodyScale).translated(0.0F, lift, 0.0F));
        body.addOrReplaceChild(
            "head",
            CubeListBuilder.create()
                .texOffs(80, 0).addBox(-4.5F, -4.0F, -8.0F, 9.0F, 8.0F, 8.0F)
                .texOffs(80, 16).addBox(-2.5F, 0.0F, -12.0F, 5.0F, 4.0F, 4.0F)
                .texOffs(100, 16).addBox(-4.5F, -6.0F, -3.0F, 3.0F, 2.0F, 1.0F)
                .texOffs(100, 20).addBox(1.5F, -6.0F, -3.0F, 3.0F, 2.0F, 1.0F),
            PartPose.offset(0.0F, -3.0F, -27.0F).withScale(headScale));

        final CubeListBuilder frontLeg = CubeListBuilder.create()
            .texOffs(64, 40).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 9.0F, 5.0F);
        body.addOrReplaceChild("right_front_leg", frontLeg, PartPose.offset(-4.5F, 3.0F, -23.0F));
        body.addOrReplaceChild("left_front_leg", frontLeg, PartPose.offset(4.5F, 3.0F, -23.0F));

        final CubeListBuilder hindLeg = CubeListBuilder.create()
            .texOffs(44, 40).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 9.0F, 5.0F);
        root.addOrReplaceChild("right_hind_leg", hindLeg,
            PartPose.offset(-4.5F, 15.0F, 7.0F).scaled(bodyScale).translated(0.0F, lift, 0.0F));
        root.addOrReplaceChild("left_hind_leg", hindLeg,
            PartPose.offset(4.5F, 15.0F, 7.0F).scaled(bodyScale).translated(0.0F, lift, 0.0F));
        return mesh;
    }

    @Override
    public void setupAnim(@NotNull final BearRenderState state) {
        super.setupAnim(state);

        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;

        final float stride = Mth.cos(state.walkAnimationPos * WALK_FREQUENCY) * WALK_AMPLITUDE * state.walkAnimationSpeed;
        this.rightHindLeg.xRot = stride;
        this.leftHindLeg.xRot = -stride;
        this.rightFrontLeg.xRot = -stride;
        this.leftFrontLeg.xRot = stride;

        // Rearing up: the body tips back on its hips, the front legs dangle and the head keeps looking ahead.
        final float stand = state.standScale;
        if (stand > 0.0F) {
            this.body.xRot += STAND_BODY_X_ROTATION * stand;
            this.head.xRot -= STAND_BODY_X_ROTATION * stand;
            this.rightFrontLeg.xRot = Mth.lerp(stand, this.rightFrontLeg.xRot, STAND_FRONT_LEG_X_ROTATION);
            this.leftFrontLeg.xRot = Mth.lerp(stand, this.leftFrontLeg.xRot, STAND_FRONT_LEG_X_ROTATION);
        }

        // Sitting: the renderer tips the whole bear onto its rump; the hind legs reach forward along
        // the ground, the front legs come down in front of the belly and the head looks ahead again.
        final float sit = state.sitAmount;
        if (sit > 0.0F) {
            this.rightHindLeg.xRot = Mth.lerp(sit, this.rightHindLeg.xRot, SIT_HIND_LEG_X_ROTATION);
            this.leftHindLeg.xRot = Mth.lerp(sit, this.leftHindLeg.xRot, SIT_HIND_LEG_X_ROTATION);
            this.rightFrontLeg.xRot = Mth.lerp(sit, this.rightFrontLeg.xRot, SIT_FRONT_LEG_X_ROTATION);
            this.leftFrontLeg.xRot = Mth.lerp(sit, this.leftFrontLeg.xRot, SIT_FRONT_LEG_X_ROTATION);
            this.head.xRot += SIT_HEAD_X_ROTATION * sit;
        }

        // Eating: the paws come up to hold the food while the head chews and sways.
        if (state.isEating) {
            final float time = state.ageInTicks;
            this.head.xRot += Mth.sin(time * OpzcDefaults.BEAR_EATING_HEAD_CHEW_SPEED)
                * OpzcDefaults.BEAR_EATING_HEAD_CHEW_AMPLITUDE;
            this.head.zRot += Mth.sin(time * OpzcDefaults.BEAR_EATING_HEAD_SWAY_SPEED)
                * OpzcDefaults.BEAR_EATING_HEAD_SWAY_AMPLITUDE;
            this.rightFrontLeg.xRot += OpzcDefaults.BEAR_EATING_FRONT_LEG_X_ROTATION;
            this.leftFrontLeg.xRot += OpzcDefaults.BEAR_EATING_FRONT_LEG_X_ROTATION;
        }
    }

    /**
     * Moves the pose to the bear's mouth: along the root, body and head, then in front of the snout,
     * drawing the food back towards the mouth as eating progresses.
     */
    public void translateToEatingItem(@NotNull final PoseStack poseStack, final float eatingProgress) {
        this.root.translateAndRotate(poseStack);
        this.body.translateAndRotate(poseStack);
        this.head.translateAndRotate(poseStack);
        final double progress = Mth.clamp(eatingProgress, 0.0F, 1.0F);
        poseStack.translate(
            OpzcDefaults.BEAR_EATING_ITEM_X,
            OpzcDefaults.BEAR_EATING_ITEM_Y,
            Mth.lerp(progress, OpzcDefaults.BEAR_EATING_ITEM_START_Z, OpzcDefaults.BEAR_EATING_ITEM_END_Z));
    }
}
