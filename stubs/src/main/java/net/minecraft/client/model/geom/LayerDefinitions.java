// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.animal.wolf.AdultWolfModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class LayerDefinitions {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new LinkedHashMap<>();

    private LayerDefinitions() {}

    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        if (REGISTERED.putIfAbsent(location, definition) != null) {
            throw new IllegalStateException("Duplicate layer definition " + location);
        }
    }

    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        // Only the wolf layer is built here, while Minecraft builds every vanilla model layer in
        // this method.
        roots.put(ModelLayers.WOLF, AdultWolfModel.createBodyLayer());
        REGISTERED.forEach((location, definition) -> roots.put(location, definition.get()));
        return roots;
    }
}
