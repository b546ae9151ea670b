/*
 * Renders the bait item of an advanced bear trap block entity. extractRenderState runs first and
 * copies what submit needs into a RenderState: the base fields filled by the superclass, whether
 * the block's TRIGGERED property is set, and the resolved item model of the bait stack. submit
 * reads only that state, never the block entity. It picks one of two fixed poses from the
 * triggered flag and hands the item to the node collector.
 */
package dev.callazo.outpostzerocampsites.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.block.AbstractBearTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws the bait of an advanced bear trap: lying on the pressure plate while the trap is armed,
 * standing up between the closed jaws once it has been triggered. Its stored loot is not drawn.
 */
public final class AdvancedBearTrapBlockEntityRenderer
    implements BlockEntityRenderer<AdvancedBearTrapBlockEntity, AdvancedBearTrapBlockEntityRenderer.RenderState> {
    /**
     * Offsets are in block units from the block's corner, so 0.5 on X and Z puts the bait at the
     * centre of the block.
     */
    private static final double BAIT_X = 0.5D;
    private static final double BAIT_Z = 0.5D;
    /**
     * The armed bait sits lower than the triggered one. Both heights are in block units: 0.09
     * versus 0.16.
     */
    private static final double ARMED_BAIT_Y = 0.09D;
    private static final double TRIGGERED_BAIT_Y = 0.16D;
    private static final float ARMED_BAIT_X_ROTATION = 90.0F;
    private static final float BAIT_Z_ROTATION = 45.0F;
    private static final float BAIT_SCALE = 0.6F;

    /**
     * Obtained once from the renderer context and reused every frame to resolve the bait's item
     * model.
     */
    private final ItemModelResolver itemModelResolver;

    public AdvancedBearTrapBlockEntityRenderer(final BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public RenderState createRenderState() {
        return new RenderState();
    }

    @Override
    public void extractRenderState(
        final AdvancedBearTrapBlockEntity trap,
        final RenderState state,
        final float partialTick,
        @NotNull final Vec3 cameraPosition,
        final ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        // The superclass fills the shared fields, among them lightCoords, which submit passes on
        // when drawing the bait.
        BlockEntityRenderer.super.extractRenderState(trap, state, partialTick, cameraPosition, crumblingOverlay);
        final BlockState blockState = trap.getBlockState();
        // Without the hasProperty guard, getValue would fail on a block state that lacks
        // TRIGGERED. Such a state is drawn as armed instead.
        state.triggered = blockState.hasProperty(AbstractBearTrapBlock.TRIGGERED)
            && blockState.getValue(AbstractBearTrapBlock.TRIGGERED);
        // Resolves the bait in GROUND display context, with no holding entity. The seed is the
        // block position packed to a long and cut to an int, so a given trap gets the same seed
        // every frame. An empty bait stack leaves state.bait empty, which submit checks.
        this.itemModelResolver.updateForTopItem(
            state.bait, trap.getBaitStack(), ItemDisplayContext.GROUND, trap.getLevel(), null, (int) trap.getBlockPos().asLong());
    }

    @Override
    public void submit(
        final RenderState state,
        @NotNull final PoseStack poseStack,
        @NotNull final SubmitNodeCollector submitNodeCollector,
        @NotNull final CameraRenderState cameraRenderState) {
        // Nothing is drawn when the trap holds no bait.
        if (state.bait.isEmpty()) {
            return;
        }

        // Push and pop keep the translation, scale and rotations from leaking into whatever is
        // drawn after the bait.
        poseStack.pushPose();
        // Triggered: the bait is moved, scaled to 0.6 and turned 45 degrees about the vertical
        // axis. It is left upright.
        if (state.triggered) {
            poseStack.translate(BAIT_X, TRIGGERED_BAIT_Y, BAIT_Z);
            poseStack.scale(BAIT_SCALE, BAIT_SCALE, BAIT_SCALE);
            poseStack.rotateDegrees(Axis.YP, BAIT_Z_ROTATION);
        } else {
            // Armed: the 90 degree turn about X lays the item flat. The following 45 degree turn
            // about Z then spins it within that flat plane. The order matters, because swapping
            // the two rotations would give a different pose.
            poseStack.translate(BAIT_X, ARMED_BAIT_Y, BAIT_Z);
            poseStack.scale(BAIT_SCALE, BAIT_SCALE, BAIT_SCALE);
            poseStack.rotateDegrees(Axis.XP, ARMED_BAIT_X_ROTATION);
            poseStack.rotateDegrees(Axis.ZP, BAIT_Z_ROTATION);
        }
        // The bait is drawn with no damage overlay and at the light level captured during
        // extraction.
        state.bait.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();
    }

    /**
     * Per-frame snapshot of one trap. The bait render state is created once and refilled by
     * updateForTopItem each frame.
     */
    public static final class RenderState extends BlockEntityRenderState {
        private final ItemStackRenderState bait = new ItemStackRenderState();
        private boolean triggered;
    }
}
