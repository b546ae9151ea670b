/*
 * Renders brown bears with the same pipeline as the black bear renderer. The differences are the
 * entity type, the scale constant and the texture set. The render state carries the sitting,
 * standing and eating animation values plus a per-bear skin index. submit chooses the adult or
 * baby model before the base renderer draws it along with the eating-item layer.
 */
package dev.callazo.outpostzerocampsites.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.client.model.BearModel;
import dev.callazo.outpostzerocampsites.client.renderer.layer.BearEatingItemLayer;
import dev.callazo.outpostzerocampsites.client.renderer.state.BearRenderState;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;

import net.minecraft.client.model.AdultAndBabyModelPair;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

import org.jetbrains.annotations.NotNull;

public final class BrownBearRenderer extends MobRenderer<BrownBearEntity, BearRenderState, BearModel> {

    /**
     * These skins map to textureVariant values 0, 1 and 2.
     */
    private static final Identifier TEXTURE_1 =
            Identifier.parse("outpostzerocampsites:textures/entity/brown_bear/brown_bear_1.png");
    private static final Identifier TEXTURE_2 =
            Identifier.parse("outpostzerocampsites:textures/entity/brown_bear/brown_bear_2.png");
    private static final Identifier TEXTURE_3 =
            Identifier.parse("outpostzerocampsites:textures/entity/brown_bear/brown_bear_3.png");

    /**
     * The adult half of this pair is the model given to super, which lets submit restore it after
     * drawing a baby.
     */
    private final AdultAndBabyModelPair<BearModel> models;

    public BrownBearRenderer(EntityRendererProvider.Context context) {
        // The shadow follows BROWN_BEAR_SCALE, so changing that constant resizes both the body and
        // its shadow.
        super(context, new BearModel(context.bakeLayer(BearModel.LAYER_LOCATION)), 0.9F * OpzcDefaults.BROWN_BEAR_SCALE);
        this.models = new AdultAndBabyModelPair<>(
                this.model,
                new BearModel(context.bakeLayer(BearModel.BABY_LAYER_LOCATION)));
        this.addLayer(new BearEatingItemLayer(this));
    }

    @Override
    public @NotNull BearRenderState createRenderState() {
        return new BearRenderState();
    }

    @Override
    public void extractRenderState(
            @NotNull BrownBearEntity entity, @NotNull BearRenderState state, float partialTick) {
        // This call populates inherited fields such as isBaby before the bear-specific ones are
        // added.
        super.extractRenderState(entity, state, partialTick);
        state.sitAmount = entity.getSitAmount(partialTick);
        state.standScale = entity.getStandingAnimationScale(partialTick);
        state.isEating = entity.isEating();
        state.eatingProgress = entity.getEatingProgress(partialTick);
        // floorMod, unlike %, never yields a negative index. Since the UUID never changes, the
        // chosen skin is stable for the bear's lifetime.
        state.textureVariant = Math.floorMod(entity.getUUID().hashCode(), 3);
        // The eating stack is re-resolved each frame, so state.eatingItem always reflects the food
        // currently held.
        this.itemModelResolver.updateForLiving(
                state.eatingItem,
                entity.getEatingItemStack(),
                ItemDisplayContext.GROUND,
                entity);
    }

    @Override
    public void submit(
            @NotNull BearRenderState state,
            @NotNull PoseStack poseStack,
            @NotNull SubmitNodeCollector submitNodeCollector,
            @NotNull CameraRenderState cameraRenderState) {
        // The model must be chosen here, before the base submit reads this.model, or a cub would
        // use the adult geometry.
        this.model = this.models.getModel(state.isBaby);
        super.submit(state, poseStack, submitNodeCollector, cameraRenderState);
    }

    @Override
    protected void scale(@NotNull BearRenderState state, @NotNull PoseStack poseStack) {
        poseStack.scale(OpzcDefaults.BROWN_BEAR_SCALE, OpzcDefaults.BROWN_BEAR_SCALE, OpzcDefaults.BROWN_BEAR_SCALE);
    }

    @Override
    protected void setupRotations(
            @NotNull BearRenderState state, @NotNull PoseStack poseStack, float bodyRot, float entityScale) {
        super.setupRotations(state, poseStack, bodyRot, entityScale);

        if (state.sitAmount > 0.0f) {
            // A cub pivots at one third of the adult offsets, matching its smaller body. At full
            // sit (sitAmount 1) it lifts about 0.267 instead of 0.8.
            float sitPivotScale = state.isBaby ? 0.33333334f : 1.0f;
            poseStack.translate(0.0f, 0.8f * state.sitAmount * sitPivotScale, 0.0f);
            // The rotation grows linearly with sitAmount, reaching 90 degrees when fully seated
            // and staying at 0 when the block is skipped.
            poseStack.rotateDegrees(Axis.XP, 90.0f * state.sitAmount);
            poseStack.translate(0.0f, -1.0f * state.sitAmount * sitPivotScale, 0.0f);
        }
    }

    @Override
    public @NotNull Identifier getTextureLocation(@NotNull BearRenderState state) {
        return switch (state.textureVariant) {
            case 0 -> TEXTURE_1;
            case 1 -> TEXTURE_2;
            // Only variant 2 reaches this branch, because floorMod limits the index to 0..2.
            default -> TEXTURE_3;
        };
    }
}
