/*
 * Replaces named jigsaw marker blocks with real blocks after a structure piece has been placed,
 * with the work split across two static entry points. The processor hook leaves every block
 * unchanged, so the markers survive template placement. Afterwards processPlacedMarkers scans the
 * placed piece for jigsaws in the mod namespace. It swaps each for a resolved block, orients it
 * from the jigsaw's orientation, fills drums with fluid and attaches loot tables. Those tables
 * come from a map that buildLootAssignments must build beforehand, keyed by packed BlockPos.asLong
 * values. The lookup uses placed world positions, so the caller must pass jigsaw positions in that
 * same space.
 */
package dev.callazo.outpostzerocampsites.world.structure.processor;

import com.mojang.serialization.MapCodec;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.util.LogHandler;
import dev.callazo.outpostzerocampsites.util.LogHandler.DebugCat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.FrontAndTop;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ProblemReporter;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.JigsawBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.TagValueInput;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.fluid.FluidUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton: it holds no per-instance data, so one instance serves every processor list
 * that names it.
 */
public final class OptionalBlockMarkerProcessor implements StructureProcessor {
    public static final OptionalBlockMarkerProcessor INSTANCE = new OptionalBlockMarkerProcessor();
    /**
     * A unit codec writes no fields and always decodes to INSTANCE.
     */
    public static final MapCodec<OptionalBlockMarkerProcessor> CODEC = MapCodec.unit(INSTANCE);
    /**
     * Compared exactly against the jigsaw block entity's "name" tag; any other name in the mod
     * namespace that matches none of these is turned into air.
     */
    private static final String SURFACE_MARKER = "outpostzerocampsites:surface_level";
    private static final String OPZ_CRATE_MARKER = "outpostzerocampsites:opz_crate";
    private static final String LOOT_OPZ_CRATE_MARKER = "outpostzerocampsites:loot_opz_crate";
    private static final String LOOT_BARREL_MARKER = "outpostzerocampsites:loot_barrel";
    private static final String OPZ_WORKBENCH_MARKER = "outpostzerocampsites:opz_workbench";
    private static final String OPZ_DRUM_MARKER = "outpostzerocampsites:opz_drum";
    private static final String TAN_WATER_PURIFIER_MARKER = "outpostzerocampsites:tan_water_purifier";
    private static final String HEALING_CAMPFIRE_MARKER = "outpostzerocampsites:healing_campfire";
    private static final String HANGING_LANTERN_MARKER = "outpostzerocampsites:hanging_lantern";
    private static final String HEAVY_CHAIN_MARKER = "outpostzerocampsites:heavy_chain";
    /**
     * Ids of optional blocks from other mods, looked up at placement time; an unknown id resolves
     * to the block registry's default, air, which the resolve methods test for.
     */
    private static final Identifier OPZ_CRATE = Identifier.parse("outpostzero:crate");
    private static final Identifier OPZ_INDUSTRIAL_WORKBENCH = Identifier.parse("outpostzero:industrial_workbench");
    private static final Identifier OPZ_INDUSTRIAL_DRUM = Identifier.parse("outpostzero:industrial_drum");
    private static final Identifier TAN_WATER_PURIFIER = Identifier.parse("toughasnails:water_purifier");
    /**
     * Used only when both the toughasnails and tanca mod ids are loaded.
     */
    private static final Identifier TANCA_PURIFIED_WATER =
            Identifier.parse("tanca:purified_water");
    /**
     * Fallback source: the fluid this item reports containing is used when the tanca fluid is
     * unavailable.
     */
    private static final Identifier TAN_PURIFIED_WATER_BOTTLE =
            Identifier.parse("toughasnails:purified_water_bottle");
    /**
     * Loot table ids handed out by buildLootAssignments and later applied through assignLoot.
     */
    private static final Identifier SUPPLIES_LOOT =
            Identifier.parse("outpostzerocampsites:chests/supplies");
    private static final Identifier SPECIAL_SUPPLIES_LOOT =
            Identifier.parse("outpostzerocampsites:chests/special_supplies");
    private static final Identifier COMMON_LOOT =
            Identifier.parse("outpostzerocampsites:chests/common");

    private OptionalBlockMarkerProcessor() {
    }

    /**
     * Returning the processed info untouched keeps the jigsaw blocks and their block entities in
     * the world, where processPlacedMarkers can still read their names after placement.
     */
    @Override
    public StructureTemplate.@NotNull StructureBlockInfo process(
            final @NotNull LevelReader level,
            final @NotNull BlockPos targetPosition,
            final @NotNull BlockPos referencePos,
            final StructureTemplate.@NotNull StructureBlockInfo originalBlockInfo,
            final StructureTemplate.@NotNull StructureBlockInfo processedBlockInfo,
            final @NotNull StructurePlaceSettings settings,
            final StructureTemplate template
    ) {
        return processedBlockInfo;
    }

    /**
     * Walks only the overlap of the piece and the current placement box, so each marker is handled
     * while its chunk is being written; lootAssignments may lack a position, in which case no loot
     * table is set there.
     */
    public static void processPlacedMarkers(final WorldGenLevel level,
                                            final BoundingBox pieceBounds,
                                            final BoundingBox placementBounds,
                                            final Map<Long, Identifier> lootAssignments) {
        // Clamp each axis to the intersection, for example piece X 0..15 and placement X 8..31
        // give X 8..15.
        final int minX = Math.max(pieceBounds.minX(), placementBounds.minX());
        final int minY = Math.max(pieceBounds.minY(), placementBounds.minY());
        final int minZ = Math.max(pieceBounds.minZ(), placementBounds.minZ());
        final int maxX = Math.min(pieceBounds.maxX(), placementBounds.maxX());
        final int maxY = Math.min(pieceBounds.maxY(), placementBounds.maxY());
        final int maxZ = Math.min(pieceBounds.maxZ(), placementBounds.maxZ());
        // Disjoint boxes leave an inverted range on some axis, meaning there is nothing to scan.
        if (minX > maxX || minY > maxY || minZ > maxZ) {
            return;
        }
        final BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // One mutable position is reused for every cell to avoid allocation, which is why it is
        // copied before being stored or passed on.
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int x = minX; x <= maxX; x++) {
                    mutable.set(x, y, z);
                    final BlockState markerState = level.getBlockState(mutable);
                    // Cheap state check first, so block entity lookups and NBT saves happen only
                    // for jigsaw cells.
                    if (!markerState.is(Blocks.JIGSAW)) {
                        continue;
                    }
                    final BlockEntity markerBlockEntity = level.getBlockEntity(mutable);
                    if (markerBlockEntity == null) {
                        continue;
                    }
                    // The name is read from the saved NBT; a missing tag yields an empty string,
                    // which fails the namespace test below.
                    final CompoundTag markerTag = markerBlockEntity.saveWithoutMetadata(level.registryAccess());
                    final String markerName = markerTag.getStringOr("name", "");
                    // Jigsaws outside this namespace are left for normal jigsaw handling.
                    if (!markerName.startsWith("outpostzerocampsites:")) {
                        continue;
                    }
                    // Copied because the mutable position changes on the next iteration, while
                    // markerPos is used as a map key and passed to helpers.
                    final BlockPos markerPos = mutable.immutable();
                    if (SURFACE_MARKER.equals(markerName)) {
                        // 35 = update neighbours and clients, suppress drops
                        level.setBlock(markerPos, Blocks.AIR.defaultBlockState(), 35);
                        continue;
                    }
                    final boolean plainOpzCrate = OPZ_CRATE_MARKER.equals(markerName);
                    final boolean lootOpzCrate = LOOT_OPZ_CRATE_MARKER.equals(markerName);
                    final boolean lootBarrel = LOOT_BARREL_MARKER.equals(markerName);
                    final boolean opzWorkbench = OPZ_WORKBENCH_MARKER.equals(markerName);
                    final boolean opzDrum = OPZ_DRUM_MARKER.equals(markerName);
                    final boolean tanWaterPurifier = TAN_WATER_PURIFIER_MARKER.equals(markerName);
                    final boolean healingCampfire = HEALING_CAMPFIRE_MARKER.equals(markerName);
                    final boolean hangingLantern = HANGING_LANTERN_MARKER.equals(markerName);
                    final boolean heavyChain = HEAVY_CHAIN_MARKER.equals(markerName);
                    // An unrecognised name in the namespace is cleared to air rather than leaving
                    // a stray jigsaw in the world.
                    if (!plainOpzCrate && !lootOpzCrate && !lootBarrel && !opzWorkbench && !opzDrum
                            && !tanWaterPurifier && !healingCampfire && !hangingLantern && !heavyChain) {
                        level.setBlock(markerPos, Blocks.AIR.defaultBlockState(), 35);
                        continue;
                    }
                    // Both plain and loot crate markers fall through to the final branch, so they
                    // resolve to the same block and differ only in whether loot is assigned.
                    final Block replacement;
                    if (opzWorkbench) {
                        replacement = resolveOpzWorkbench();
                    } else if (opzDrum) {
                        replacement = resolveOpzDrum();
                    } else if (tanWaterPurifier) {
                        replacement = resolveTanWaterPurifier();
                    } else if (healingCampfire) {
                        replacement = OpzcBlocks.HEALING_CAMPFIRE.get();
                    } else if (hangingLantern) {
                        replacement = OpzcBlocks.LANTERN.get();
                    } else if (heavyChain) {
                        replacement = OpzcBlocks.HEAVY_CHAIN.get();
                    } else if (lootBarrel) {
                        replacement = Blocks.BARREL;
                    } else {
                        replacement = resolveOpzCrate();
                    }
                    BlockState replacementState = replacement.defaultBlockState();
                    // Orientation is read from the marker state captured before it is overwritten;
                    // front is the direction the jigsaw faced.
                    final FrontAndTop orientation = markerState.getValue(JigsawBlock.ORIENTATION);
                    final Direction facing = orientation.front();
                    // Campfire markers always place the campfire unlit.
                    if (healingCampfire && replacementState.hasProperty(BlockStateProperties.LIT)) {
                        replacementState = replacementState.setValue(BlockStateProperties.LIT, false);
                    }
                    if (hangingLantern && replacementState.hasProperty(BlockStateProperties.HANGING)) {
                        replacementState = replacementState.setValue(BlockStateProperties.HANGING, true);
                    }
                    // The chain's axis follows the marker front, for example a front of UP gives a
                    // vertical Y-axis chain.
                    if (heavyChain && replacementState.hasProperty(BlockStateProperties.AXIS)) {
                        replacementState = replacementState.setValue(BlockStateProperties.AXIS, facing.getAxis());
                    }
                    // The barrel that stands in for the purifier always faces up. Other blocks
                    // with FACING copy the front, and horizontal-only blocks use the front if it
                    // is horizontal, else the top if horizontal, else NORTH. For example, front UP
                    // with top EAST gives EAST.
                    if (tanWaterPurifier && replacement == Blocks.BARREL
                            && replacementState.hasProperty(BlockStateProperties.FACING)) {
                        replacementState = replacementState.setValue(BlockStateProperties.FACING, Direction.UP);
                    } else if (replacementState.hasProperty(BlockStateProperties.FACING)) {
                        replacementState = replacementState.setValue(BlockStateProperties.FACING, facing);
                    } else if (replacementState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        final Direction horizontalFacing = facing.getAxis().isHorizontal()
                                ? facing
                                : orientation.top().getAxis().isHorizontal()
                                        ? orientation.top()
                                        : Direction.NORTH;
                        replacementState = replacementState.setValue(BlockStateProperties.HORIZONTAL_FACING, horizontalFacing);
                    }
                    // No initial block entity data, so the block's own freshly created entity is
                    // kept.
                    placeResolvedBlock(level, markerPos, replacementState, null);
                    // resolveOpzDrum has no fallback and returns air when the drum block is
                    // absent, so filling is skipped there.
                    if (opzDrum && replacement != Blocks.AIR) {
                        fillOpzDrum(level, markerPos);
                    }
                    // Loot goes only to loot crates, loot barrels and a purifier that fell back to
                    // a barrel; a missing map entry gives null, which assignLoot ignores.
                    if (lootOpzCrate || lootBarrel || (tanWaterPurifier && replacement == Blocks.BARREL)) {
                        assignLoot(level, markerPos, lootAssignments.get(markerPos.asLong()));
                    }
                    // Reads the state back from the level so the log shows what was actually
                    // placed after property adjustments.
                    LogHandler.dbg(
                            DebugCat.PLACEMENT,
                            "Resolved marker name=" + markerName
                                    + " pos=" + markerPos
                                    + " orientation=" + markerState.getValue(JigsawBlock.ORIENTATION)
                                    + " facing=" + facing
                                    + " placed=" + level.getBlockState(markerPos)
                    );
                }
            }
        }
    }

    /**
     * Sets the block and makes sure a matching block entity exists. Passing initial data forces a
     * new entity whose default tag is overlaid with that data.
     */
    private static void placeResolvedBlock(final WorldGenLevel level,
                                           final BlockPos pos,
                                           final BlockState state,
                                           final CompoundTag initialBlockEntityData) {
        final ChunkAccess chunk = level.getChunk(pos);
        // Drops the jigsaw's block entity first so it cannot remain attached to the replacement
        // block.
        chunk.removeBlockEntity(pos);
        level.setBlock(pos, state, 35);
        if (!(state.getBlock() instanceof EntityBlock entityBlock)) {
            return;
        }
        BlockEntity blockEntity = level.getBlockEntity(pos);
        // Recreate when data must be applied, when no entity was created, or when the existing
        // entity belongs to another block.
        if (initialBlockEntityData != null || blockEntity == null || blockEntity.getBlockState().getBlock() != state.getBlock()) {
            if (blockEntity != null) {
                chunk.removeBlockEntity(pos);
            }
            blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                if (initialBlockEntityData != null) {
                    // Merging onto the entity's default save keeps any key absent from the initial
                    // data at its default value.
                    final CompoundTag blockEntityData = blockEntity.saveWithoutMetadata(level.registryAccess());
                    blockEntityData.merge(initialBlockEntityData.copy());
                    blockEntity.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), blockEntityData));
                }
                chunk.setBlockEntity(blockEntity);
                blockEntity.setChanged();
            }
        }
    }

    /**
     * Fills a drum with a random whole number of buckets; nothing is stored if the drum cannot
     * accept the full amount.
     */
    private static void fillOpzDrum(final WorldGenLevel level, final BlockPos pos) {
        final BlockEntity blockEntity = level.getBlockEntity(pos);
        if (blockEntity == null) {
            LogHandler.dbg(DebugCat.PLACEMENT, "Unable to fill OPZ industrial drum; block entity missing pos=" + pos);
            return;
        }
        final Fluid fluid = getOpzDrumFluid();
        // Buckets are drawn inclusively between the minimum and maximum and converted at 1000
        // units per bucket; with a minimum of 2 and a maximum of 4, nextInt(3) yields 0..2, giving
        // 2000 to 4000.
        final int amount = (OpzcDefaults.TENT_OPZ_DRUM_MIN_BUCKETS + level.getRandom().nextInt(
                OpzcDefaults.TENT_OPZ_DRUM_MAX_BUCKETS - OpzcDefaults.TENT_OPZ_DRUM_MIN_BUCKETS + 1
        )) * 1000;
        // Queried on the server level with a null side, using the block entity already fetched.
        final ResourceHandler<FluidResource> handler = level.getLevel().getCapability(
                Capabilities.Fluid.BLOCK,
                pos,
                level.getBlockState(pos),
                blockEntity,
                null
        );
        boolean filled = false;
        if (handler != null) {
            try (Transaction transaction = Transaction.openRoot()) {
                // All or nothing: the transaction is committed only when the full amount fits;
                // otherwise closing it uncommitted rolls back any partial insert.
                if (handler.insert(FluidResource.of(fluid), amount, transaction) == amount) {
                    transaction.commit();
                    filled = true;
                }
            }
        }

        if (!filled) {
            LogHandler.dbg(
                    DebugCat.PLACEMENT,
                    "Unable to fill OPZ industrial drum through fluid capability pos=" + pos
                            + " amount=" + amount
                            + " fluid=" + BuiltInRegistries.FLUID.getKey(fluid)
            );
            return;
        }
        blockEntity.setChanged();
        LogHandler.dbg(
                DebugCat.PLACEMENT,
                "Filled OPZ industrial drum amount=" + amount
                        + " fluid=" + BuiltInRegistries.FLUID.getKey(fluid)
                        + " pos=" + pos
        );
    }

    /**
     * Picks the drum fluid by priority: the tanca purified water fluid, then whatever the purified
     * water bottle item contains, then plain water.
     */
    private static @NotNull Fluid getOpzDrumFluid() {
        if (ModList.get().isLoaded("toughasnails") && ModList.get().isLoaded("tanca")) {
            final Fluid purifiedWater = BuiltInRegistries.FLUID.getValue(TANCA_PURIFIED_WATER);
            // An unknown fluid id resolves to EMPTY, which means the tanca fluid is not
            // registered.
            if (purifiedWater != Fluids.EMPTY) {
                LogHandler.dbg(DebugCat.PLACEMENT, "OPZ industrial drum fluid source=TANCA fluid=" + TANCA_PURIFIED_WATER);
                return purifiedWater;
            }
        }
        final Item purifiedWaterBottle = BuiltInRegistries.ITEM.getValue(TAN_PURIFIED_WATER_BOTTLE);
        if (purifiedWaterBottle != Items.AIR) {
            // Asks the bottle item's fluid capability what it holds; an empty result or an EMPTY
            // fluid falls through to water.
            final FluidStack contained = FluidUtil.getFirstStackContained(new ItemStack(purifiedWaterBottle));
            if (!contained.isEmpty() && contained.getFluid() != Fluids.EMPTY) {
                LogHandler.dbg(
                        DebugCat.PLACEMENT,
                        "OPZ industrial drum fluid source=TAN_ITEM_CAPABILITY item=" + TAN_PURIFIED_WATER_BOTTLE
                                + " fluid=" + BuiltInRegistries.FLUID.getKey(contained.getFluid())
                );
                return contained.getFluid();
            }
        }
        LogHandler.dbg(DebugCat.PLACEMENT, "OPZ industrial drum fluid source=VANILLA_FALLBACK fluid=minecraft:water");
        return Fluids.WATER;
    }

    /**
     * Crate markers become barrels when the crate block is not registered.
     */
    private static Block resolveOpzCrate() {
        final Block opzCrate = BuiltInRegistries.BLOCK.getValue(OPZ_CRATE);
        return opzCrate == Blocks.AIR ? Blocks.BARREL : opzCrate;
    }

    /**
     * Workbench markers fall back to a crafting table when the workbench block is not registered.
     */
    private static Block resolveOpzWorkbench() {
        final Block opzWorkbench = BuiltInRegistries.BLOCK.getValue(OPZ_INDUSTRIAL_WORKBENCH);
        return opzWorkbench == Blocks.AIR ? Blocks.CRAFTING_TABLE : opzWorkbench;
    }

    /**
     * With no fallback, this returns air when the drum id is unknown, which removes the marker.
     */
    private static Block resolveOpzDrum() {
        return BuiltInRegistries.BLOCK.getValue(OPZ_INDUSTRIAL_DRUM);
    }

    /**
     * A barrel when the toughasnails mod id is absent; if the mod is loaded but the id is unknown,
     * air is returned.
     */
    private static Block resolveTanWaterPurifier() {
        if (!ModList.get().isLoaded("toughasnails")) {
            return Blocks.BARREL;
        }
        return BuiltInRegistries.BLOCK.getValue(TAN_WATER_PURIFIER);
    }

    /**
     * Builds a reproducible loot plan for a piece's loot markers, so the same world seed and piece
     * origin always produce the same tables at the same positions.
     */
    public static Map<Long, Identifier> buildLootAssignments(final long worldSeed,
                                                             final BlockPos pieceOrigin,
                                                             final List<StructureTemplate.JigsawBlockInfo> jigsawBlocks) {
        final List<BlockPos> candidates = new ArrayList<>();
        for (final StructureTemplate.JigsawBlockInfo jigsawBlock : jigsawBlocks) {
            final Identifier name = jigsawBlock.name();
            if (name == null) {
                continue;
            }
            final String markerName = name.toString();
            // Without Tough As Nails the purifier marker becomes a loot barrel
            if (LOOT_OPZ_CRATE_MARKER.equals(markerName) || LOOT_BARREL_MARKER.equals(markerName)
                    || (!ModList.get().isLoaded("toughasnails") && TAN_WATER_PURIFIER_MARKER.equals(markerName))) {
                candidates.add(jigsawBlock.pos());
            }
        }
        // Sorting first makes the shuffle independent of the order in which the template lists its
        // jigsaws.
        candidates.sort(Comparator.comparingInt(Vec3i::getX)
                .thenComparingInt(Vec3i::getY)
                .thenComparingInt(Vec3i::getZ));
        // Deterministic shuffle per world seed and piece origin
        final RandomSource random = RandomSource.create(worldSeed ^ pieceOrigin.asLong() ^ 0x4F505A434C4F4F54L);
        // Fisher-Yates shuffle: each slot i swaps with a random index in 0..i, walking down from
        // the end.
        for (int i = candidates.size() - 1; i > 0; i--) {
            final int swapIndex = random.nextInt(i + 1);
            final BlockPos value = candidates.get(i);
            candidates.set(i, candidates.get(swapIndex));
            candidates.set(swapIndex, value);
        }
        final Map<Long, Identifier> assignments = new HashMap<>();
        // A piece without loot markers gets an empty map, and no random values are drawn beyond
        // the shuffle.
        if (candidates.isEmpty()) {
            return assignments;
        }
        int nextCandidate = 0;
        // The first shuffled candidate always gets special supplies and a second may get them by
        // chance. Every remaining one rolls between supplies and common. For example, with three
        // candidates and a second roll below the chance, two get special supplies and the third
        // rolls.
        assignments.put(candidates.get(nextCandidate++).asLong(), SPECIAL_SUPPLIES_LOOT);
        if (nextCandidate < candidates.size() && random.nextFloat() < OpzcDefaults.TENT_SECOND_SPECIAL_SUPPLIES_CHANCE) {
            assignments.put(candidates.get(nextCandidate++).asLong(), SPECIAL_SUPPLIES_LOOT);
        }
        while (nextCandidate < candidates.size()) {
            final BlockPos candidate = candidates.get(nextCandidate++);
            assignments.put(candidate.asLong(), random.nextFloat() < OpzcDefaults.TENT_SUPPLIES_CHANCE ? SUPPLIES_LOOT : COMMON_LOOT);
        }
        return assignments;
    }

    /**
     * Does nothing for a null table or when the block entity is not a randomizable container.
     */
    private static void assignLoot(final WorldGenLevel level, final BlockPos pos, final Identifier lootTable) {
        if (lootTable == null) {
            return;
        }
        // The loot seed mixes world seed, position and table id hash, so regenerating the same
        // spot yields the same container seed.
        final RandomSource random = RandomSource.create(level.getSeed() ^ pos.asLong() ^ lootTable.hashCode());
        if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container) {
            container.setLootTable(ResourceKey.create(Registries.LOOT_TABLE, lootTable), random.nextLong());
            container.setChanged();
        }
    }

    /**
     * Returns the unit codec so this processor can be named in processor lists.
     */
    @Override
    public @NotNull MapCodec<OptionalBlockMarkerProcessor> codec() {
        return CODEC;
    }
}
