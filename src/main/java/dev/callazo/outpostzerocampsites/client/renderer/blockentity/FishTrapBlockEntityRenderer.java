/*
 * Draws the bait item held by a fish trap block entity. extractRenderState copies what a frame
 * needs into a RenderState: the block's ACTIVE flag, an animation clock and the resolved item
 * model for the bait stack. submit then reads only that state to place the item. An active trap
 * shows the bait bobbing and spinning, and an inactive one shows it still at a fixed pose; an
 * empty bait model draws nothing.
 */
package dev.callazo.outpostzerocampsites.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.block.FishTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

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

public final class FishTrapBlockEntityRenderer
    implements BlockEntityRenderer<FishTrapBlockEntity, FishTrapBlockEntityRenderer.RenderState> {
    /**
     * Taken from the renderer context once and reused every frame to resolve the bait stack into
     * the render state.
     */
    private final ItemModelResolver itemModelResolver;

    public FishTrapBlockEntityRenderer(final BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public RenderState createRenderState() {
        return new RenderState();
    }

    @Override
    public void extractRenderState(
        final FishTrapBlockEntity trap,
        final RenderState state,
        final float partialTick,
        @NotNull final Vec3 cameraPosition,
        final ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        // Base extraction runs first so inherited fields such as lightCoords, which submit reads,
        // are filled.
        BlockEntityRenderer.super.extractRenderState(trap, state, partialTick, cameraPosition, crumblingOverlay);
        final BlockState blockState = trap.getBlockState();
        // hasProperty is checked first because getValue throws for a property the state lacks;
        // such a state reads as inactive.
        state.active = blockState.hasProperty(FishTrapBlock.ACTIVE) && blockState.getValue(FishTrapBlock.ACTIVE);
        // Game time plus the partial tick gives a smooth clock, e.g. tick 200 at partialTick 0.5
        // gives 200.5; with no level it stays 0, so bob and spin hold still.
        state.age = trap.getLevel() == null ? 0.0f : trap.getLevel().getGameTime() + partialTick;
        // Resolves the bait as a ground item; the block position, packed to a long and cut to its
        // low 32 bits, is the seed, so it stays the same for a given trap.
        this.itemModelResolver.updateForTopItem(
            state.bait, trap.getBaitStack(), ItemDisplayContext.GROUND, trap.getLevel(), null, (int) trap.getBlockPos().asLong());
    }

    @Override
    public void submit(
        final RenderState state,
        @NotNull final PoseStack poseStack,
        @NotNull final SubmitNodeCollector submitNodeCollector,
        @NotNull final CameraRenderState cameraRenderState) {
        // Returning before pushPose keeps the pose stack balanced when there is no bait.
        if (state.bait.isEmpty()) {
            return;
        }

        poseStack.pushPose();
        if (state.active) {
            // Sine of age over the period constant, times the amplitude, so the item moves between
            // plus and minus the amplitude around the active Y offset.
            final var bob = Math.sin(state.age / OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_BOB_PERIOD)
                * OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_BOB_AMPLITUDE;
            poseStack.translate(
                OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_X, OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_Y + bob, OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_Z);
            poseStack.scale(
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE,
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE,
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE);
            // Applied after translate and scale, the spin turns the item about its own vertical
            // axis at the offset, adding the per-tick degree constant each game tick.
            poseStack.rotateDegrees(Axis.YP, state.age * OpzcDefaults.FISH_TRAP_BAIT_ACTIVE_ROTATION_DEGREES_PER_TICK);
        } else {
            // Inactive trap: the bait lies flat and turned on the trap floor.
            poseStack.translate(
                OpzcDefaults.FISH_TRAP_BAIT_INACTIVE_X, OpzcDefaults.FISH_TRAP_BAIT_INACTIVE_Y, OpzcDefaults.FISH_TRAP_BAIT_INACTIVE_Z);
            poseStack.scale(
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE,
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE,
                OpzcDefaults.FISH_TRAP_BAIT_RENDER_SCALE);
            poseStack.rotateDegrees(Axis.XP, OpzcDefaults.FISH_TRAP_BAIT_INACTIVE_X_ROTATION);
            poseStack.rotateDegrees(Axis.ZP, OpzcDefaults.FISH_TRAP_BAIT_INACTIVE_Z_ROTATION);
        }
        // The final 0 sits where the bear layer passes its outline colour.
        state.bait.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();
    }

    public static final class RenderState extends BlockEntityRenderState {
        private final ItemStackRenderState bait = new ItemStackRenderState();
        private boolean active;
        private float age;
    }
}
