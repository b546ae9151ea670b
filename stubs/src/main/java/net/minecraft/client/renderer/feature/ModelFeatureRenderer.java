// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.feature.ModelFeatureRenderer, only what the mod uses.
package net.minecraft.client.renderer.feature;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModelFeatureRenderer {
    protected ModelFeatureRenderer() {}
    public static class CrumblingOverlay {
        protected CrumblingOverlay() {}
    }
}
