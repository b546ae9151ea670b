/*
 * Hooks Embeddium's per-block render context, a class that may not be present, and runs after each
 * update call. Only lanterns and heavy chains are affected: when FancyWorldAnimationsCompat
 * reports that their rendering is cancelled at that position, the context's stored state and model
 * are replaced with air's. The cheap block-type check runs first, so the compat lookup happens
 * only for these two blocks.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import dev.callazo.outpostzerocampsites.compat.FancyWorldAnimationsCompat;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.model.data.ModelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Suppresses the static Embeddium block model for our lanterns and chains when FancyWorldAnimations
 * cancels their block rendering, by swapping the render context's state and model for air.
 */
@Pseudo
@Mixin(targets = "org.embeddedt.embeddium.api.render.chunk.BlockRenderContext", remap = false)
public abstract class FancyWorldAnimationsEmbeddiumMixin {
    /**
     * Context fields shadowed so the injection can overwrite what the chunk builder will render.
     */
    @Shadow
    private BlockState state;

    @Shadow
    private BlockStateModel model;

    @Inject(method = "update", at = @At("TAIL"), require = 0)
    private void opzc$hideFancyWorldAnimationsStaticModel(
        BlockPos pos,
        BlockPos origin,
        BlockState state,
        BlockStateModel model,
        long seed,
        ModelData modelData,
        RenderType renderLayer,
        CallbackInfo ci
    ) {
        if (!state.is(OpzcBlocks.LANTERN.get()) && !state.is(OpzcBlocks.HEAVY_CHAIN.get())) {
            return;
        }
        if (!FancyWorldAnimationsCompat.shouldCancelBlockRendering(pos)) {
            return;
        }

        BlockState air = Blocks.AIR.defaultBlockState();
        this.state = air;
        // The model is taken from the client model manager for the air state, so the context
        // renders air in place of the static block model.
        this.model = Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(air);
    }
}
