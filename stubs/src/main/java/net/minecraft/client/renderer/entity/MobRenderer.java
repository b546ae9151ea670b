// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.MobRenderer, only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.client.renderer.item.ItemModelResolver;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MobRenderer<A, B, C> implements RenderLayerParent<B, C> {
    public ItemModelResolver itemModelResolver;
    public C model;
    public MobRenderer(EntityRendererProvider.Context p0, C p1, float p2) {}
    protected MobRenderer() {}
    public void addLayer(RenderLayer<B,C> p0) {}
    public void extractRenderState(A p0, B p1, float p2) {}
    protected void setupRotations(B p0, PoseStack p1, float p2, float p3) {}
    public void submit(B p0, PoseStack p1, SubmitNodeCollector p2, CameraRenderState p3) {}
    public B createRenderState() { return null; }
    public Identifier getTextureLocation(B p0) { return null; }
    protected void scale(B p0, PoseStack p1) {}
}
