// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    /**
     * Zero here; Minecraft packs it as u 0, v 10.
     */
    public static final int NO_OVERLAY = 0;

    private OverlayTexture() {}
}
