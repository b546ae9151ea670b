// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    /** The attribute's value with this item in the main hand, starting from the base value (added amounts). */
    public double compute(Attribute attribute, double base) {
        double value = base;
        for (Entry entry : modifiers) {
            if (entry.attribute() == attribute) {
                value += entry.amount();
            }
        }
        return value;
    }

    public record Entry(Attribute attribute, double amount) {
    }
}
