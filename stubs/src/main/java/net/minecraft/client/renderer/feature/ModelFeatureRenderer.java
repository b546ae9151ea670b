// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.feature;

public final class ModelFeatureRenderer {
    private ModelFeatureRenderer() {}

    /** The block-breaking overlay drawn over a block entity (the stand-in never breaks blocks on the client). */
    public record CrumblingOverlay(int progress) {
    }
}
