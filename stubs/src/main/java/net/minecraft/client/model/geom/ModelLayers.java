// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

/**
 * Only the wolf layer here, unlike the game's full list.
 */
public final class ModelLayers {
    public static final ModelLayerLocation WOLF = new ModelLayerLocation(Identifier.withDefaultNamespace("wolf"), "main");

    private ModelLayers() {}
}
