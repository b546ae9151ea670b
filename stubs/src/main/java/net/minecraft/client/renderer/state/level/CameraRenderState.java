// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.state.level.CameraRenderState, the camera for one frame.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
    public double x;
    public double y;
    public double z;
}
