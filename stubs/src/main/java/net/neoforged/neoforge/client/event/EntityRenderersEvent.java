// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.event.EntityRenderersEvent, only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityRenderersEvent {
    protected EntityRenderersEvent() {}
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        protected RegisterLayerDefinitions() {}
        public void registerLayerDefinition(ModelLayerLocation p0, Supplier<LayerDefinition> p1) {}
    }
    public static class RegisterRenderers extends EntityRenderersEvent {
        protected RegisterRenderers() {}
        public <E, S> void registerBlockEntityRenderer(BlockEntityType<? extends E> p0, BlockEntityRendererProvider<E,S> p1) {}
        public <E> void registerEntityRenderer(EntityType<? extends E> p0, EntityRendererProvider<E> p1) {}
    }
}
