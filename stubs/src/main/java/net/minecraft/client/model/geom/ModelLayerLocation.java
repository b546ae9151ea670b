// Stand-in for Minecraft 26.1: net.minecraft.client.model.geom.ModelLayerLocation, the key of a layer definition.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
