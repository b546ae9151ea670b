// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(baseValues);
    }

    public static Builder builder() { return new Builder(); }

    public Map<Attribute, Double> baseValues() { return baseValues; }

    public AttributeInstance createInstance(Attribute attribute) {
        return new AttributeInstance(attribute, baseValues.get(attribute));
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        public AttributeSupplier.Builder add(Attribute attribute) {
            return add(attribute, attribute.getDefaultValue());
        }

        public AttributeSupplier.Builder add(Attribute attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public AttributeSupplier build() {
            return new AttributeSupplier(new LinkedHashMap<>(baseValues));
        }
    }
}
