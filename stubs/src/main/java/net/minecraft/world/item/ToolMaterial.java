// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(
        TagKey<Block> incorrectBlocksForDrops,
        int durability,
        float speed,
        float attackDamageBonus,
        int enchantmentValue,
        TagKey<Item> repairItems) {
    public static final ToolMaterial IRON = of("iron", 250, 6.0F, 2.0F, 14);
    public static final ToolMaterial DIAMOND = of("diamond", 1561, 8.0F, 3.0F, 10);

    private static ToolMaterial of(String name, int durability, float speed, float attackDamageBonus, int enchantmentValue) {
        return new ToolMaterial(
                TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("incorrect_for_" + name + "_tool")),
                durability, speed, attackDamageBonus, enchantmentValue,
                TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name + "_tool_materials")));
    }

    Item.Properties applyCommonProperties(Item.Properties properties) {
        // Leaves out the enchantability, which Minecraft also applies here from enchantmentValue.
        return properties.durability(durability).repairable(repairItems);
    }
}
