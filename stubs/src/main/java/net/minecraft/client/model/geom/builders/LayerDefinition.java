// Stand-in for Minecraft 26.1: net.minecraft.client.model.geom.builders.LayerDefinition, only what the mod uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LayerDefinition {
    protected LayerDefinition() {}
}
