// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.client.renderer.blockentity;
import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
public class AdvancedBearTrapBlockEntityRenderer implements BlockEntityRenderer<AdvancedBearTrapBlockEntity, BlockEntityRenderState> { public AdvancedBearTrapBlockEntityRenderer(BlockEntityRendererProvider.Context c) {} public BlockEntityRenderState createRenderState() { return null; } }
