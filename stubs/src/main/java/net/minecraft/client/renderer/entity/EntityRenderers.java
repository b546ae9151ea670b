// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.wolf.Wolf;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRenderers() {}

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Builds every registered renderer; the vanilla wolf's when the minecraft:wolf type is registered. */
    @SuppressWarnings("unchecked")
    public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
        // Only the wolf is filled in, without replacing a provider already registered; the game
        // registers every vanilla renderer up front.
        BuiltInRegistries.ENTITY_TYPE.getOptional(Identifier.withDefaultNamespace("wolf"))
            .ifPresent(wolf -> PROVIDERS.putIfAbsent(wolf, (EntityRendererProvider<Wolf>) WolfRenderer::new));
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }
}
