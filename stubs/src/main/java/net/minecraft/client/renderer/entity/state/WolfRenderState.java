// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.state.WolfRenderState, a wolf's pose for one frame.
package net.minecraft.client.renderer.entity.state;

public class WolfRenderState extends LivingEntityRenderState {
}
