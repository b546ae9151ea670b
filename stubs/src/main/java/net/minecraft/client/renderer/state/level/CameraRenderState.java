// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
    public double x;
    public double y;
    public double z;
}
