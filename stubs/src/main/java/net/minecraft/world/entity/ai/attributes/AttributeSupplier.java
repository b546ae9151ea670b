// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.attributes.AttributeSupplier, only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AttributeSupplier {
    protected AttributeSupplier() {}
    public static class Builder {
        protected Builder() {}
        public AttributeSupplier.Builder add(Attribute p0, double p1) { return null; }
        public AttributeSupplier build() { return null; }
    }
}
