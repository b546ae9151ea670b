/*
 * Builds support columns under a structure template after it has been placed, so a foundation that
 * overhangs lower terrain reaches down to ground. afterPlace looks up the template and gets its
 * analysis from a weak, synchronized cache. analyse reads the template's saved NBT, finds the
 * lowest solid block of each column and takes the most common of those heights as the foundation
 * layer, then lists the cells in that layer to support. afterPlace rotates each cell into world
 * space, skips cells outside the placement bounds and passes each one to supportColumn, which
 * scans down for ground and fills the gap.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import dev.callazo.outpostzerocampsites.util.LogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** Adds supporting columns beneath a placed template's most common foundation layer. */
public final class TerrainSupportHelper {
    /** Maximum number of terrain blocks searched while creating one supporting column. */
    private static final int MAX_SUPPORT = 7;

    /**
     * Palette names classed as AIR; structure voids get a kind of their own, so neither counts as
     * solid when the foundation is found.
     */
    private static final String AIR = "minecraft:air";
    private static final String CAVE_AIR = "minecraft:cave_air";
    private static final String VOID_AIR = "minecraft:void_air";
    private static final String STRUCTURE_VOID = "minecraft:structure_void";
    /**
     * Holds one Analysis per template; weak keys let an entry go once the template is otherwise
     * unreachable, and the synchronized wrapper lets placement threads read and write it at the
     * same time.
     */
    private static final Map<StructureTemplate, Analysis> ANALYSIS_CACHE = Collections.synchronizedMap(new WeakHashMap<>());

    private TerrainSupportHelper() {
    }

    /**
     * Fills columns below the template's foundation layer down to nearby ground.
     * Columns blocked by fluid or without ground within reach are skipped.
     */
    public static void afterPlace(
            StructureTemplateManager templateManager,
            WorldGenLevel level,
            Identifier templateId,
            BlockPos templateOrigin,
            Rotation rotation,
            BoundingBox placementBounds
    ) {
        // Nothing is done when the id names no template the manager can provide.
        Optional<StructureTemplate> templateOptional = templateManager.get(templateId);
        if (templateOptional.isEmpty()) return;

        StructureTemplate template = templateOptional.get();
        Analysis analysis = analysisFor(template);
        // An empty analysis means there is no foundation layer or no cell to support, for example
        // a template with no solid blocks at all.
        if (analysis.isEmpty()) return;

        // Only rotation is set, so calculateRelativePosition maps a local cell to its rotated
        // offset, and adding templateOrigin gives the world position.
        StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation);
        int supportedColumns = 0;
        int supportedBlocks = 0;

        for (SupportPosition support : analysis.supportPositions()) {
            BlockPos localFoundation = new BlockPos(support.localX(), analysis.foundationY(), support.localZ());
            BlockPos worldFoundation = StructureTemplate.calculateRelativePosition(settings, localFoundation).offset(templateOrigin);
            // Only the rotated x and z are checked against placementBounds, so columns are built
            // just inside the area this placement covers; the bounds' y range is ignored.
            if (!insideHorizontalBounds(placementBounds, worldFoundation)) continue;

            // A solid foundation cell already holds a block, so its column starts one below it; an
            // interior cell with no block entry is filled at the foundation height itself. A solid
            // cell at world y 70 gives a column top of 69.
            int supportTopY = support.solidFoundation() ? worldFoundation.getY() - 1 : worldFoundation.getY();
            SupportResult result = supportColumn(level, worldFoundation.getX(), supportTopY, worldFoundation.getZ());
            if (result.blocksPlaced() > 0) {
                supportedColumns++;
                supportedBlocks += result.blocksPlaced();
            }
        }

        if (supportedBlocks > 0) {
            LogHandler.dbg(LogHandler.DebugCat.PLACEMENT,
                    "Terrain support template=" + templateId
                            + " columns=" + supportedColumns
                            + " blocks=" + supportedBlocks);
        }
    }

    /**
     * Fills one column from just above the first solid ground below supportTopY up to supportTopY
     * and reports how many blocks were set. It returns NONE if the top is fluid or already solid,
     * if fluid is met while scanning, or if no solid-render block lies within MAX_SUPPORT blocks
     * below the top.
     */
    private static SupportResult supportColumn(WorldGenLevel level, int x, int supportTopY, int z) {
        BlockPos topPos = new BlockPos(x, supportTopY, z);
        BlockState existingTop = level.getBlockState(topPos);
        if (!existingTop.getFluidState().isEmpty()) return SupportResult.NONE;
        if (existingTop.isSolidRender()) return SupportResult.NONE;

        BlockState groundState = null;
        int groundY = Integer.MIN_VALUE;
        // With supportTopY 64 this checks y 63 down to 57 and stops at the first solid-render
        // block.
        for (int y = supportTopY - 1; y >= supportTopY - MAX_SUPPORT; y--) {
            BlockPos scanPos = new BlockPos(x, y, z);
            BlockState state = level.getBlockState(scanPos);
            if (!state.getFluidState().isEmpty()) return SupportResult.NONE;
            if (state.isSolidRender()) {
                groundState = state;
                groundY = y;
                break;
            }
        }
        if (groundState == null) return SupportResult.NONE;

        // Ground at 60 under a top of 64 gives a gap of 4, so y 61 to 64 are filled; the scan
        // bounds already keep the gap between 1 and MAX_SUPPORT.
        int gap = supportTopY - groundY;
        if (gap <= 0 || gap > MAX_SUPPORT) return SupportResult.NONE;

        // The fill comes from one or two blocks below the ground surface, so a column standing on
        // a surface block is built from what lies beneath it.
        BlockState fillState = sampleSubsurfaceState(level, x, groundY, z, groundState);
        int placed = 0;
        for (int y = groundY + 1; y <= supportTopY; y++) {
            BlockPos fillPos = new BlockPos(x, y, z);
            BlockState current = level.getBlockState(fillPos);
            // Fluid met while filling ends the column but keeps the count of blocks already set.
            if (!current.getFluidState().isEmpty()) return new SupportResult(placed);
            // Solid blocks in the way are left as they are and not counted.
            if (current.isSolidRender()) continue;
            // The flag sends the change to clients without the neighbour-update flag; only calls
            // that report a change are counted.
            if (level.setBlock(fillPos, fillState, Block.UPDATE_CLIENTS)) placed++;
        }
        return placed == 0 ? SupportResult.NONE : new SupportResult(placed);
    }

    /**
     * Checks depths 1 and 2 below groundY and returns the first non-fluid, solid-render state, or
     * the ground block itself if neither qualifies.
     */
    private static BlockState sampleSubsurfaceState(WorldGenLevel level, int x, int groundY, int z, BlockState fallback) {
        for (int depth = 1; depth <= 2; depth++) {
            BlockPos samplePos = new BlockPos(x, groundY - depth, z);
            BlockState sampled = level.getBlockState(samplePos);
            if (sampled.getFluidState().isEmpty() && sampled.isSolidRender()) return sampled;
        }
        return fallback;
    }

    /**
     * Compares only x and z, inclusive at both ends.
     */
    private static boolean insideHorizontalBounds(BoundingBox bounds, BlockPos pos) {
        return pos.getX() >= bounds.minX()
                && pos.getX() <= bounds.maxX()
                && pos.getZ() >= bounds.minZ()
                && pos.getZ() <= bounds.maxZ();
    }

    /**
     * The get and put are separate steps, so two threads may both analyse the same template; the
     * later put replaces the earlier entry.
     */
    private static Analysis analysisFor(StructureTemplate template) {
        Analysis cached = ANALYSIS_CACHE.get(template);
        if (cached != null) return cached;
        Analysis created = analyse(template);
        ANALYSIS_CACHE.put(template, created);
        return created;
    }

    private static Analysis analyse(StructureTemplate template) {
        // Works from the saved NBT form: a size with any non-positive dimension, or an empty
        // palette or block list, gives EMPTY.
        CompoundTag serialized = template.save(new CompoundTag());
        int[] size = readSize(serialized);
        if (size[0] <= 0 || size[1] <= 0 || size[2] <= 0) return Analysis.EMPTY;

        ListTag palette = firstPalette(serialized);
        ListTag blocks = serialized.getListOrEmpty("blocks");
        if (palette.isEmpty() || blocks.isEmpty()) return Analysis.EMPTY;

        int width = size[0];
        int height = size[1];
        int depth = size[2];
        int columnCount = width * depth;
        // minSolid holds the lowest solid y of each column, indexed z * width + x and starting at
        // Integer.MAX_VALUE for columns with none.
        int[] minSolid = new int[columnCount];
        Arrays.fill(minSolid, Integer.MAX_VALUE);
        Map<Integer, Integer> foundationCounts = new HashMap<>();
        // present and kind record, per cell in the blockIndex layout, whether the block list had
        // an entry and which kind it was.
        boolean[] present = new boolean[width * height * depth];
        byte[] kind = new byte[present.length];

        for (Tag entry : blocks) {
            if (!(entry instanceof CompoundTag block)) continue;
            ListTag pos = block.getListOrEmpty("pos");
            // Entries with fewer than three coordinates, or with coordinates outside the template
            // size, are ignored.
            if (pos.size() < 3) continue;
            int x = pos.getIntOr(0, 0);
            int y = pos.getIntOr(1, 0);
            int z = pos.getIntOr(2, 0);
            if (x < 0 || x >= width || y < 0 || y >= height || z < 0 || z >= depth) continue;

            int stateIndex = block.getIntOr("state", 0);
            // A state index outside the palette counts as solid.
            byte stateKind = stateKind(palette, stateIndex);
            int blockIndex = blockIndex(x, y, z, width, height);
            present[blockIndex] = true;
            kind[blockIndex] = stateKind;

            if (stateKind == StateKind.SOLID) {
                int columnIndex = z * width + x;
                minSolid[columnIndex] = Math.min(minSolid[columnIndex], y);
            }
        }

        // Counts how many columns have each lowest solid y; columns with no solid block add
        // nothing.
        for (int value : minSolid) {
            if (value != Integer.MAX_VALUE) foundationCounts.merge(value, 1, Integer::sum);
        }

        int foundationY = chooseFoundationY(foundationCounts);
        // With no solid block anywhere, chooseFoundationY returns Integer.MAX_VALUE, which fails
        // this check and gives EMPTY.
        if (foundationY < 0 || foundationY >= height) return Analysis.EMPTY;

        List<SupportPosition> supportPositions = new ArrayList<>();
        for (int z = 0; z < depth; z++) {
            for (int x = 0; x < width; x++) {
                int localIndex = blockIndex(x, foundationY, z, width, height);
                // A cell is supported if it is solid at the foundation height, or if the block
                // list has no entry for it and it is not on the template's outer edge; air and
                // structure-void entries are never supported. In a 5 by 5 template only x and z
                // from 1 to 3 count as interior.
                boolean solidFoundation = present[localIndex] && kind[localIndex] == StateKind.SOLID;
                boolean interiorOmission = !present[localIndex] && x > 0 && x < width - 1 && z > 0 && z < depth - 1;
                if (solidFoundation || interiorOmission) {
                    supportPositions.add(new SupportPosition(x, z, solidFoundation));
                }
            }
        }
        return new Analysis(foundationY, supportPositions.toArray(SupportPosition[]::new));
    }

    private static int[] readSize(CompoundTag serialized) {
        ListTag size = serialized.getListOrEmpty("size");
        // Fewer than three entries gives all zeros, which analyse treats as empty.
        if (size.size() < 3) return new int[]{0, 0, 0};
        return new int[]{size.getIntOr(0, 0), size.getIntOr(1, 0), size.getIntOr(2, 0)};
    }

    /**
     * Collects the single palette tag first and then each list inside palettes, and returns the
     * first collected, so palette takes precedence; with neither, an empty list is returned.
     */
    private static ListTag firstPalette(CompoundTag serialized) {
        List<ListTag> palettes = new ArrayList<>();
        serialized.getList("palette").ifPresent(palettes::add);
        serialized.getList("palettes").ifPresent(paletteList -> {
            for (Tag palette : paletteList) {
                if (palette instanceof ListTag list) palettes.add(list);
            }
        });
        return palettes.isEmpty() ? new ListTag() : palettes.getFirst();
    }

    private static byte stateKind(ListTag palette, int stateIndex) {
        if (stateIndex < 0 || stateIndex >= palette.size()) return StateKind.SOLID;
        CompoundTag state = palette.getCompoundOrEmpty(stateIndex);
        String name = state.getStringOr("Name", "");
        if (AIR.equals(name) || CAVE_AIR.equals(name) || VOID_AIR.equals(name)) return StateKind.AIR;
        if (STRUCTURE_VOID.equals(name)) return StateKind.STRUCTURE_VOID;
        return StateKind.SOLID;
    }

    /**
     * Picks the height shared by the most columns, breaking ties toward the lower y: counts {0=30,
     * 1=30, 2=5} give 0. An empty map returns Integer.MAX_VALUE.
     */
    private static int chooseFoundationY(Map<Integer, Integer> counts) {
        int bestY = Integer.MAX_VALUE;
        int bestCount = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            int y = entry.getKey();
            int count = entry.getValue();
            if (count > bestCount || (count == bestCount && y < bestY)) {
                bestY = y;
                bestCount = count;
            }
        }
        return bestY;
    }

    /**
     * x varies fastest, then y, then z: in a template 5 wide and 4 high, cell (1, 2, 3) maps to (3
     * * 4 + 2) * 5 + 1 = 71.
     */
    private static int blockIndex(int x, int y, int z, int width, int height) {
        return (z * height + y) * width + x;
    }

    /**
     * Byte tags kept in the kind array; 0, the array default, marks a cell with no entry, which
     * analyse also tracks through present.
     */
    private static final class StateKind {
        private static final byte AIR = 1;
        private static final byte STRUCTURE_VOID = 2;
        private static final byte SOLID = 3;
    }

    /**
     * foundationY is the local layer height and supportPositions the cells in that layer to
     * support; EMPTY has no positions, so isEmpty reports true for it.
     */
    private record Analysis(int foundationY, SupportPosition[] supportPositions) {
        private static final Analysis EMPTY = new Analysis(0, new SupportPosition[0]);

        private boolean isEmpty() {
            return supportPositions.length == 0;
        }
    }

    /**
     * solidFoundation tells afterPlace whether the column starts below the cell or at it.
     */
    private record SupportPosition(int localX, int localZ, boolean solidFoundation) {
    }

    private record SupportResult(int blocksPlaced) {
        private static final SupportResult NONE = new SupportResult(0);
    }
}
