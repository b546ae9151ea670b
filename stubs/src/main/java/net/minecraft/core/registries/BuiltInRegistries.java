// Stand-in for Minecraft 26.1.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
    private static final List<Registry<?>> ALL = new ArrayList<>();

    // In the order the loader fills them: a registry's suppliers may read the registries above it.
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK);
    public static final Registry<Fluid> FLUID = add(Registries.FLUID);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = add(Registries.MENU);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);
    public static final Registry<StructureType<?>> STRUCTURE_TYPE = add(Registries.STRUCTURE_TYPE);
    public static final Registry<StructurePoolElementType<?>> STRUCTURE_POOL_ELEMENT = add(Registries.STRUCTURE_POOL_ELEMENT);
    public static final Registry<MapCodec<? extends StructureProcessor>> STRUCTURE_PROCESSOR = add(Registries.STRUCTURE_PROCESSOR);
    public static final Registry<MapCodec<? extends StructurePlacement>> STRUCTURE_PLACEMENT = add(Registries.STRUCTURE_PLACEMENT);

    private BuiltInRegistries() {
    }

    /**
     * Only creates and lists the registry; Minecraft also registers each built-in registry in a
     * root registry and freezes them after bootstrap, which nothing here does.
     */
    public static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        ALL.add(registry);
        return registry;
    }

    /** Every built-in registry (NeoForge's included), in fill order. */
    public static List<Registry<?>> all() {
        return Collections.unmodifiableList(ALL);
    }
}
