// Stand-in for Minecraft 26.1: net.minecraft.core.registries.Registries, only what the mod uses.
package net.minecraft.core.registries;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootTable;
import com.mojang.serialization.MapCodec;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Registries {
    public static final ResourceKey<Registry<Biome>> BIOME = null;
    public static final ResourceKey<Registry<Block>> BLOCK = null;
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = null;
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = null;
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = null;
    public static final ResourceKey<Registry<Item>> ITEM = null;
    public static final ResourceKey<Registry<LootTable>> LOOT_TABLE = null;
    public static final ResourceKey<Registry<MenuType<?>>> MENU = null;
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = null;
    public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = null;
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = null;
    public static final ResourceKey<Registry<MapCodec<? extends StructurePlacement>>> STRUCTURE_PLACEMENT = null;
    public static final ResourceKey<Registry<StructurePoolElementType<?>>> STRUCTURE_POOL_ELEMENT = null;
    public static final ResourceKey<Registry<MapCodec<? extends StructureProcessor>>> STRUCTURE_PROCESSOR = null;
    public static final ResourceKey<Registry<StructureSet>> STRUCTURE_SET = null;
    public static final ResourceKey<Registry<StructureType<?>>> STRUCTURE_TYPE = null;
    protected Registries() {}
}
