// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.blockentity.BlockEntityRenderer, only what the mod uses.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface BlockEntityRenderer<A, B> {
    default void extractRenderState(A p0, B p1, float p2, Vec3 p3, ModelFeatureRenderer.CrumblingOverlay p4) {}
    default B createRenderState() { return null; }
    default void submit(B p0, PoseStack p1, SubmitNodeCollector p2, CameraRenderState p3) {}
}
