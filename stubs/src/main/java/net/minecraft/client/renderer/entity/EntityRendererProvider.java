// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.EntityRendererProvider, only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface EntityRendererProvider<T> {
    MobRenderer<?, ?, ?> create(EntityRendererProvider.Context p0);
    public static class Context {
        protected Context() {}
        public ModelPart bakeLayer(ModelLayerLocation p0) { return null; }
    }
}
