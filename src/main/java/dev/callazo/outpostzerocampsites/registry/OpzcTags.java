package dev.callazo.outpostzerocampsites.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

/**
 * Tag keys for OPZC content, so code can reference block, entity, item and
 * biome groups without repeating the tag identifiers.
 */
public final class OpzcTags {
    /** Blocks counted as hazards for bears. */
    public static final TagKey<Block> BEAR_HAZARDS =
            TagKey.create(Registries.BLOCK, Identifier.parse("outpostzerocampsites:bear_hazards"));

    /** Mobs that are immune to bear traps. */
    public static final TagKey<EntityType<?>> BEAR_TRAP_IMMUNE =
            TagKey.create(Registries.ENTITY_TYPE, Identifier.parse("outpostzerocampsites:bear_trap_immune"));

    /** Mobs that are lured by rotten flesh. */
    public static final TagKey<EntityType<?>> ROTTEN_FLESH_LURED =
            TagKey.create(Registries.ENTITY_TYPE, Identifier.parse("outpostzerocampsites:rotten_flesh_lured"));

    /** Mobs that are immune to bear trap escapes. */
    public static final TagKey<EntityType<?>> BEAR_TRAP_ESCAPE_IMMUNE =
            TagKey.create(Registries.ENTITY_TYPE,
                    Identifier.parse("outpostzerocampsites:bear_trap_escape_immune"));

    /** Items that can be used as bait in a fish trap. */
    public static final TagKey<Item> FISH_TRAP_BAITS =
            TagKey.create(Registries.ITEM, Identifier.parse("outpostzerocampsites:fish_trap_baits"));

    /** Fish items for fish traps. */
    public static final TagKey<Item> FISH_TRAP_FISH =
            TagKey.create(Registries.ITEM, Identifier.parse("outpostzerocampsites:fish_trap_fish"));

    /** Items that can repair a fire axe. */
    public static final TagKey<Item> FIRE_AXE_REPAIR_ITEMS =
            TagKey.create(Registries.ITEM, Identifier.parse("outpostzerocampsites:fire_axe_repair_items"));

    /** Biomes for fish traps. */
    public static final TagKey<Biome> FISH_TRAP_BIOMES =
            TagKey.create(Registries.BIOME, Identifier.parse("outpostzerocampsites:fish_trap_biomes"));

    /**
     * Constants only, never instantiated. A tag with no matching data file loads empty and matches
     * nothing.
     */
    private OpzcTags() {
    }
}
