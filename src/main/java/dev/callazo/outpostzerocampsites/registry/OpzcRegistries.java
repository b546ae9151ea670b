/*
 * Holds the mod's deferred registers, one per registry kind, plus five entries defined here: an
 * ingredient type, a structure type, a pool element type, a structure processor and a structure
 * placement. register first initializes the content classes it names, then attaches every register
 * to the mod event bus. It must run once during mod construction, before NeoForge fires its
 * registry events, because a DeferredRegister accepts new entries only until its registry is
 * filled.
 */
package dev.callazo.outpostzerocampsites.registry;

import com.mojang.serialization.MapCodec;

import dev.callazo.outpostzerocampsites.recipe.ingredient.RoastStageIngredient;
import dev.callazo.outpostzerocampsites.world.structure.FixedRotationPoolElement;
import dev.callazo.outpostzerocampsites.world.structure.FullTemplateStructure;
import dev.callazo.outpostzerocampsites.world.structure.placement.OpzcRandomSpreadStructurePlacement;
import dev.callazo.outpostzerocampsites.world.structure.processor.OptionalBlockMarkerProcessor;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class OpzcRegistries {
    /**
     * Every register uses the mod id as namespace, so an entry named "roast_stage" becomes
     * outpostzerocampsites:roast_stage.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("outpostzerocampsites");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("outpostzerocampsites");
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
   
    DeferredRegister.create(Registries.ENTITY_TYPE, "outpostzerocampsites");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
   
    DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "outpostzerocampsites");
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
   
    DeferredRegister.create(Registries.PARTICLE_TYPE, "outpostzerocampsites");
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
   
    DeferredRegister.create(Registries.MOB_EFFECT, "outpostzerocampsites");
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
   
    DeferredRegister.create(Registries.MENU, "outpostzerocampsites");
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "outpostzerocampsites");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
   
    DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "outpostzerocampsites");

    /**
     * The four worldgen registers are private, so their entries are reached only through the
     * holders and the static block in this class.
     */
    private static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_TYPE, "outpostzerocampsites");
    private static final DeferredRegister<StructurePoolElementType<?>> STRUCTURE_POOL_ELEMENT_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_POOL_ELEMENT, "outpostzerocampsites");
    private static final DeferredRegister<MapCodec<? extends StructureProcessor>> STRUCTURE_PROCESSORS =
            DeferredRegister.create(Registries.STRUCTURE_PROCESSOR, "outpostzerocampsites");
    private static final DeferredRegister<MapCodec<? extends StructurePlacement>> STRUCTURE_PLACEMENTS =
            DeferredRegister.create(Registries.STRUCTURE_PLACEMENT, "outpostzerocampsites");

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "outpostzerocampsites");
    public static final DeferredRegister<IngredientType<?>> INGREDIENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.INGREDIENT_TYPES, "outpostzerocampsites");
    /**
     * Wraps the ingredient's codec in an IngredientType so recipes can refer to this ingredient by
     * its registry id.
     */
    public static final DeferredHolder<IngredientType<?>, IngredientType<RoastStageIngredient>> ROAST_STAGE_INGREDIENT =
            INGREDIENT_TYPES.register("roast_stage", () -> new IngredientType<>(RoastStageIngredient.CODEC));

    /**
     * The outer lambda is the supplier the register calls at registration time. The inner lambda
     * is the StructureType itself, a single-method interface whose codec() returns
     * FullTemplateStructure.CODEC.
     */
    public static final DeferredHolder<StructureType<?>, StructureType<FullTemplateStructure>> FULL_TEMPLATE =
            STRUCTURE_TYPES.register("full_template", () -> () -> FullTemplateStructure.CODEC);
    /**
     * Uses the same two-lambda pattern, because StructurePoolElementType is also a single-method
     * interface that returns the codec.
     */
    public static final DeferredHolder<StructurePoolElementType<?>, StructurePoolElementType<FixedRotationPoolElement>> FIXED_ROTATION_POOL_ELEMENT =
            STRUCTURE_POOL_ELEMENT_TYPES.register("fixed_rotation", () -> () -> FixedRotationPoolElement.CODEC);

    static {
        // The returned holder is discarded, and nothing else in this class refers to the
        // processor. Static parts run in source order, so this entry is added after the holders
        // above and before RANDOM_SPREAD.
        STRUCTURE_PROCESSORS.register("optional_block_marker", () -> OptionalBlockMarkerProcessor.CODEC);
    }

    /**
     * The placement registry stores MapCodecs directly, so the codec is registered without a
     * wrapper type.
     */
    public static final DeferredHolder<MapCodec<? extends StructurePlacement>, MapCodec<OpzcRandomSpreadStructurePlacement>> RANDOM_SPREAD =
            STRUCTURE_PLACEMENTS.register("random_spread", () -> OpzcRandomSpreadStructurePlacement.CODEC);

    private OpzcRegistries() {
    }

    /**
     * Initializing the named classes runs their static initializers, so any entries they add to
     * these registers exist before the registers are attached. Entries added after the registry
     * event fires cause an exception.
     */
    public static void register(IEventBus modBus) {
        forceClassLoad(OpzcBlocks.class);
        forceClassLoad(OpzcItems.class);
        forceClassLoad(OpzcEntities.class);
        forceClassLoad(OpzcBlockEntities.class);
        forceClassLoad(OpzcParticles.class);
        forceClassLoad(OpzcEffects.class);
        forceClassLoad(OpzcMenus.class);
        forceClassLoad(OpzcSounds.class);
        forceClassLoad(OpzcAttachments.class);
        forceClassLoad(OpzcCreativeTabs.class);
        // A DeferredRegister can be attached to only one bus, and only once, so register itself
        // must be called a single time.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        ENTITY_TYPES.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
        PARTICLE_TYPES.register(modBus);
        MOB_EFFECTS.register(modBus);
        MENU_TYPES.register(modBus);
        SOUND_EVENTS.register(modBus);
        CREATIVE_TABS.register(modBus);
        STRUCTURE_TYPES.register(modBus);
        STRUCTURE_POOL_ELEMENT_TYPES.register(modBus);
        STRUCTURE_PROCESSORS.register(modBus);
        STRUCTURE_PLACEMENTS.register(modBus);
        INGREDIENT_TYPES.register(modBus);
        ATTACHMENT_TYPES.register(modBus);
    }

    /**
     * Class.forName with initialize=true runs the static initializer, which a plain Foo.class
     * literal does not. The checked exception is rethrown unchecked, so a failed load stops mod
     * setup.
     */
    private static void forceClassLoad(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException("Failed to load registry class: " + type.getName(), ex);
        }
    }
}
