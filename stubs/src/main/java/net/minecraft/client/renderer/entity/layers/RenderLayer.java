// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.layers.RenderLayer, only what the mod uses.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RenderLayer<A, B> {
    public RenderLayer(RenderLayerParent<A,B> p0) {}
    protected RenderLayer() {}
    public B getParentModel() { return null; }
    public void submit(PoseStack p0, SubmitNodeCollector p1, int p2, A p3, float p4, float p5) {}
}
