// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }
    /**
     * Returns only the base value, while Minecraft applies the attribute's modifiers.
     */
    public double getValue() { return baseValue; }
}
