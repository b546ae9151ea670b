/*
 * Places one structure template as a jigsaw start piece at a chunk's middle column, but only after
 * the ground under its rotated footprint passes height, water and lava checks and the footprint
 * wins arbitration. findGenerationPoint loads the template, resolves its surface marker, picks a
 * rotation and aligns the footprint so the rotated marker sits on the anchor column. It then runs
 * analyseTerrain, which may call hasDryPerimeter, and finally hands a one-element pool to
 * JigsawPlacement. Per-rotation footprints are cached in footprintCache, tied to the last template
 * instance seen and guarded by a lock. Two public helpers apply the same marker alignment across
 * every supported rotation, and each step's timing goes to debug logs.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcRegistries;
import dev.callazo.outpostzerocampsites.util.LogHandler;
import dev.callazo.outpostzerocampsites.world.structure.placement.OpzcFootprintArbitrator;
import dev.callazo.outpostzerocampsites.world.structure.template.SurfaceMarkerResolver;
import dev.callazo.outpostzerocampsites.world.structure.template.TemplateFootprint;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.DimensionPadding;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.NotNull;

public final class FullTemplateStructure extends Structure {
    /**
     * Serves both as the weight of the single pool element and as the depth passed to
     * JigsawPlacement.addPieces.
     */
    private static final int JIGSAW_SIZE = 1;
    /**
     * Only the template is required; defaults are the surface_level marker, RANDOM rotation and
     * palette, zero water coverage and a height difference of 8. Coverage outside 0..1 or a height
     * difference outside 0..256 fails decoding.
     */
    public static final MapCodec<FullTemplateStructure> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(
                    Structure.settingsCodec(instance),
                    Identifier.CODEC.fieldOf("template").forGetter(structure -> structure.templateId),
                    Identifier.CODEC.optionalFieldOf("surface_marker",
                                    Identifier.parse("outpostzerocampsites:surface_level"))
                            .forGetter(structure -> structure.surfaceMarker),
                    RotationMode.CODEC.optionalFieldOf("rotation", RotationMode.RANDOM)
                            .forGetter(structure -> structure.rotationMode),
                    PaletteMode.CODEC.optionalFieldOf("palette_mode", PaletteMode.RANDOM)
                            .forGetter(structure -> structure.paletteMode),
                    Codec.floatRange(0.0F, 1.0F).optionalFieldOf("allowed_water_coverage", 0.0F)
                            .forGetter(structure -> structure.allowedWaterCoverage),
                    Codec.intRange(0, 256).optionalFieldOf("maximum_height_difference", 8)
                            .forGetter(structure -> structure.maximumHeightDifference)
            )
            .apply(instance, FullTemplateStructure::new));

    private final Identifier templateId;
    private final Identifier surfaceMarker;
    private final RotationMode rotationMode;
    private final PaletteMode paletteMode;
    private final float allowedWaterCoverage;
    private final int maximumHeightDifference;
    /**
     * Holds each rotation's footprint at origin zero, valid only for cachedFootprintTemplate;
     * localFootprint guards access by synchronizing on this map.
     */
    private final Map<Rotation, TemplateFootprint> footprintCache = new EnumMap<>(Rotation.class);
    /**
     * Compared by identity, so a different template instance returned by the manager empties the
     * cache.
     */
    private StructureTemplate cachedFootprintTemplate;

    public FullTemplateStructure(
            StructureSettings settings,
            Identifier templateId,
            Identifier surfaceMarker,
            RotationMode rotationMode,
            PaletteMode paletteMode,
            float allowedWaterCoverage,
            int maximumHeightDifference
    ) {
        super(settings);
        this.templateId = templateId;
        this.surfaceMarker = surfaceMarker;
        this.rotationMode = rotationMode;
        this.paletteMode = paletteMode;
        this.allowedWaterCoverage = allowedWaterCoverage;
        this.maximumHeightDifference = maximumHeightDifference;
    }

    /**
     * Each early return logs a result tag plus the timings gathered so far, so a rejected
     * candidate shows which stage stopped it and how long each earlier stage took.
     */
    @Override
    protected @NotNull Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        long totalStart = System.nanoTime();
        ChunkPos chunkPos = context.chunkPos();
        long templateStart = System.nanoTime();
        // The template is fetched on every call; a missing one logs a warning and rejects this
        // chunk.
        Optional<StructureTemplate> templateOptional = context.structureTemplateManager().get(this.templateId);
        long templateUs = elapsedUs(templateStart);
        if (templateOptional.isEmpty()) {
            logTemplateFailure("Template not found: " + this.templateId);
            logWorldgenTiming(chunkPos, "template_missing", totalStart, "templateUs=" + templateUs);
            return Optional.empty();
        }

        long markerStart = System.nanoTime();
        // An invalid resolution logs the resolver's own error text and rejects; a valid one may
        // still report usedFallback, which changes the Y offset and the jigsaw start further down.
        SurfaceMarkerResolver.Resolution markerResolution = SurfaceMarkerResolver.resolve(
                this.templateId,
                templateOptional.get(),
                this.surfaceMarker.toString()
        );
        long markerUs = elapsedUs(markerStart);
        if (!markerResolution.isValid()) {
            logTemplateFailure(markerResolution.error());
            logWorldgenTiming(chunkPos, "marker_invalid", totalStart, "templateUs=" + templateUs + " markerUs=" + markerUs);
            return Optional.empty();
        }

        // The anchor is the chunk's middle block; this heightmap Y is used only as the fallback
        // for terrain fitting and in logs.
        int anchorX = chunkPos.getMiddleBlockX();
        int anchorZ = chunkPos.getMiddleBlockZ();
        long anchorHeightStart = System.nanoTime();
        int surfaceY = context.chunkGenerator().getFirstFreeHeight(
                anchorX,
                anchorZ,
                Heightmap.Types.WORLD_SURFACE_WG,
                context.heightAccessor(),
                context.randomState()
        );
        long anchorHeightUs = elapsedUs(anchorHeightStart);
        long rotationStart = System.nanoTime();
        // Drawn from the shared context random before TentPaletteSelector draws from it, so
        // reordering these calls changes which values each one gets for the same seed.
        Rotation rotation = this.rotationMode.select(context.random());
        long rotationUs = elapsedUs(rotationStart);
        long footprintStart = System.nanoTime();
        StructurePlaceSettings placementSettings = new StructurePlaceSettings().setRotation(rotation);
        // Rotating the marker's template-local position gives its offset from the template origin
        // once the template is placed with this rotation.
        BlockPos transformedMarker = StructureTemplate.calculateRelativePosition(
                placementSettings,
                markerResolution.metadata().surfaceMarker()
        );

        // Origin chosen so the rotated marker lands on the anchor column; for chunk (0,0) the
        // anchor is (8,8), and a rotated marker at (3,_,5) gives origin (5,0,3).
        BlockPos horizontalOrigin = new BlockPos(anchorX - transformedMarker.getX(), 0, anchorZ - transformedMarker.getZ());
        // The cached footprint is built at origin zero, so it is shifted onto the world columns
        // the placed template would cover.
        TemplateFootprint footprint = localFootprint(templateOptional.get(), rotation).translated(
                horizontalOrigin.getX(),
                horizontalOrigin.getZ()
        );
        long footprintUs = elapsedUs(footprintStart);
        // An empty footprint yields no columns to check, so it is warned about and rejected before
        // any terrain sampling.
        if (footprint.isEmpty()) {
            logTemplateFailure("Template has no non-structure-void blocks: " + this.templateId);
            logWorldgenTiming(chunkPos, "footprint_empty", totalStart, commonTiming(templateUs, markerUs, anchorHeightUs, rotationUs, footprintUs));
            return Optional.empty();
        }

        long terrainStart = System.nanoTime();
        TerrainAnalysis terrainAnalysis = analyseTerrain(context, footprint, surfaceY);
        long terrainUs = elapsedUs(terrainStart);
        if (!terrainAnalysis.accepted()) {
            logWorldgenTiming(
                    chunkPos,
                    "terrain_rejected",
                    totalStart,
                    commonTiming(templateUs, markerUs, anchorHeightUs, rotationUs, footprintUs)
                            + " anchorSurfaceY=" + surfaceY
                            + " terrainUs=" + terrainUs
            );
            return Optional.empty();
        }
        int fittedSurfaceY = terrainAnalysis.fittedSurfaceY();

        // With a normally resolved marker the start goes one block above the fitted surface, with
        // the fallback exactly on it; a fitted surface of 64 gives targetY 65 or 64.
        int targetY = fittedSurfaceY + (markerResolution.usedFallback() ? 0 : 1);
        BlockPos startPosition = new BlockPos(anchorX, targetY, anchorZ);
        // Subtracting the rotated marker places the marker itself on startPosition; pieceBounds is
        // only used to size the jigsaw distance limit.
        BlockPos templateOrigin = startPosition.subtract(transformedMarker);
        BoundingBox pieceBounds = templateOptional.get().getBoundingBox(placementSettings, templateOrigin);
        // -1 is passed for every palette mode other than TENT_BIOME; the tent selector samples at
        // the fitted surface, not the raw anchor height.
        int paletteIndex = this.paletteMode == PaletteMode.TENT_BIOME
                ? TentPaletteSelector.select(context, anchorX, fittedSurfaceY, anchorZ, context.random())
                : -1;

        // With a named marker, JigsawPlacement moves the piece so that jigsaw block lands on
        // startPosition; with the fallback no name is given and the template origin itself is used
        // as the start.
        Optional<Identifier> startJigsawName = markerResolution.usedFallback()
                ? Optional.empty()
                : Optional.of(this.surfaceMarker);

        BlockPos jigsawStartPosition = markerResolution.usedFallback() ? templateOrigin : startPosition;

        long arbitrationStart = System.nanoTime();
        // Runs only for candidates the terrain checks accepted, and uses the same translated
        // footprint they examined.
        boolean winsArbitration = OpzcFootprintArbitrator.wins(context, this, footprint);
        long arbitrationUs = elapsedUs(arbitrationStart);
        if (!winsArbitration) {
            logWorldgenTiming(
                    chunkPos,
                    "arbitration_rejected",
                    totalStart,
                    commonTiming(templateUs, markerUs, anchorHeightUs, rotationUs, footprintUs)
                            + " anchorSurfaceY=" + surfaceY
                            + " fittedSurfaceY=" + fittedSurfaceY
                            + " targetY=" + targetY
                            + " terrainUs=" + terrainUs
                            + " arbitrationUs=" + arbitrationUs
            );
            return Optional.empty();
        }

        long jigsawSetupStart = System.nanoTime();
        // The pool uses the empty pool as fallback and is held directly rather than registered, so
        // this one element, with its fixed rotation and palette index, is the only start choice.
        FixedRotationPoolElement element = new FixedRotationPoolElement(this.templateId, rotation, paletteIndex);
        Holder<StructureTemplatePool> emptyPool = context.registryAccess().getOrThrow(Pools.EMPTY);
        Holder<StructureTemplatePool> startPool = Holder.direct(new StructureTemplatePool(
                emptyPool,
                List.of(Pair.of(element, JIGSAW_SIZE))
        ));
        // Measured from the jigsaw start actually passed below, so the limit covers the whole
        // piece in both the named and fallback cases.
        int maxDistanceFromCenter = deriveMaxDistanceFromCenter(pieceBounds, jigsawStartPosition);
        long jigsawSetupUs = elapsedUs(jigsawSetupStart);

        long jigsawStart = System.nanoTime();
        // Passing false disables the expansion hack, and an empty heightmap projection keeps
        // jigsawStartPosition's Y as computed instead of snapping it to a heightmap.
        Optional<GenerationStub> result = JigsawPlacement.addPieces(
                context,
                startPool,
                startJigsawName,
                JIGSAW_SIZE,
                jigsawStartPosition,
                false,
                Optional.empty(),
                new JigsawStructure.MaxDistance(maxDistanceFromCenter),
                PoolAliasLookup.EMPTY,
                DimensionPadding.ZERO,
                LiquidSettings.APPLY_WATERLOGGING
        );
        long jigsawUs = elapsedUs(jigsawStart);
        // An empty result here means the jigsaw step placed nothing even though every earlier
        // check passed.
        logWorldgenTiming(
                chunkPos,
                result.isPresent() ? "accepted" : "jigsaw_empty",
                totalStart,
                commonTiming(templateUs, markerUs, anchorHeightUs, rotationUs, footprintUs)
                        + " anchorSurfaceY=" + surfaceY
                        + " fittedSurfaceY=" + fittedSurfaceY
                        + " targetY=" + targetY
                        + " terrainUs=" + terrainUs
                        + " arbitrationUs=" + arbitrationUs
                        + " jigsawSetupUs=" + jigsawSetupUs
                        + " jigsawUs=" + jigsawUs
        );
        return result;
    }

    /**
     * Samples the noise base column under every footprint column, in prioritizedColumns order, and
     * stops at the first failure. A candidate fails when the spread of surface heights exceeds
     * maximumHeightDifference, when water columns exceed allowedWaterCoverage, or when any surface
     * block is lava. With zero allowed coverage it also requires a dry perimeter. On acceptance
     * TerrainFitHelper picks the surface Y from the collected heights.
     */
    private TerrainAnalysis analyseTerrain(GenerationContext context, TemplateFootprint footprint, int fallbackSurfaceY) {
        long totalStart = System.nanoTime();
        long columnsStart = System.nanoTime();
        Set<Long> columns = footprint.columns();
        List<Long> orderedColumns = prioritizedColumns(columns);
        long columnsBuildUs = elapsedUs(columnsStart);
        // Checked after ordering so the empty case still logs the column-build time.
        if (columns.isEmpty()) {
            logTerrainTiming(context.chunkPos(), "empty", 0, 0, columnsBuildUs, 0L, 0L, 0L, totalStart, "");
            return TerrainAnalysis.rejected();
        }

        int waterColumns = 0;
        int processedColumns = 0;
        int minimumHeight = Integer.MAX_VALUE;
        int maximumHeight = Integer.MIN_VALUE;
        long surfaceScanNs = 0L;
        long oceanFloorScanNs = 0L;
        long baseColumnNs = 0L;
        // Filled in processing order; entries past processedColumns stay unset, but on acceptance
        // the loop has visited every column, so all are filled.
        int[] surfaceHeights = new int[columns.size()];
        int minimumBuildHeight = context.heightAccessor().getMinY();
        // Scans start at getMaxY() - 1 and move down; the floor is the accessor's minimum Y.
        int maximumBuildY = context.heightAccessor().getMaxY() - 1;
        for (long packed : orderedColumns) {
            processedColumns++;
            int x = BlockPos.getX(packed);
            int z = BlockPos.getZ(packed);
            long baseColumnStart = System.nanoTime();
            NoiseColumn column = context.chunkGenerator().getBaseColumn(x, z, context.heightAccessor(), context.randomState());
            baseColumnNs += System.nanoTime() - baseColumnStart;
            long surfaceScanStart = System.nanoTime();
            // Heights come from the generator's base column instead of a heightmap, so they
            // reflect raw terrain noise for columns that may lie in chunks not yet generated.
            int surfaceY = derivedFirstFreeHeight(column, maximumBuildY, minimumBuildHeight, Heightmap.Types.WORLD_SURFACE_WG);
            surfaceScanNs += System.nanoTime() - surfaceScanStart;

            surfaceHeights[processedColumns - 1] = surfaceY;
            minimumHeight = Math.min(minimumHeight, surfaceY);
            maximumHeight = Math.max(maximumHeight, surfaceY);
            // The running spread is checked after each column; with the default limit of 8,
            // heights 64 and 73 (spread 9) reject while 64 and 72 pass.
            if (maximumHeight - minimumHeight > this.maximumHeightDifference) {
                logTerrainTiming(
                        context.chunkPos(),
                        "height_difference",
                        processedColumns,
                        columns.size(),
                        columnsBuildUs,
                        surfaceScanNs,
                        oceanFloorScanNs,
                        baseColumnNs,
                        totalStart,
                        " MinY=" + minimumHeight + " MaxY=" + maximumHeight
                );
                return TerrainAnalysis.rejected();
            }

            long oceanFloorScanStart = System.nanoTime();
            // The scan starts just below the surface, at the top non-air block; if that block
            // blocks motion oceanFloorY equals surfaceY, and if it is fluid the floor lies lower,
            // marking a water column.
            int oceanFloorY = derivedFirstFreeHeight(column, surfaceY - 1, minimumBuildHeight, Heightmap.Types.OCEAN_FLOOR_WG);
            oceanFloorScanNs += System.nanoTime() - oceanFloorScanStart;
            if (surfaceY > oceanFloorY) {
                waterColumns++;
                // The ratio divides by all footprint columns, not just those processed, so it
                // rejects as soon as the count alone exceeds the limit: with 100 columns and 0.1
                // allowed, the 11th water column rejects, and with 0 allowed any single one does.
                float waterCoverage = (float) waterColumns / columns.size();
                if (waterCoverage > this.allowedWaterCoverage) {
                    logTerrainTiming(
                            context.chunkPos(),
                            "water_coverage",
                            processedColumns,
                            columns.size(),
                            columnsBuildUs,
                            surfaceScanNs,
                            oceanFloorScanNs,
                            baseColumnNs,
                            totalStart,
                            " waterColumns=" + waterColumns + " waterCoverage=" + waterCoverage + " allowed=" + this.allowedWaterCoverage
                    );
                    return TerrainAnalysis.rejected();
                }
            }

            // The guard keeps surfaceY - 1 from going below the build floor when the column has no
            // opaque block at all.
            if (surfaceY > minimumBuildHeight && column.getBlock(surfaceY - 1).getFluidState().is(FluidTags.LAVA)) {
                logTerrainTiming(
                        context.chunkPos(),
                        "lava",
                        processedColumns,
                        columns.size(),
                        columnsBuildUs,
                        surfaceScanNs,
                        oceanFloorScanNs,
                        baseColumnNs,
                        totalStart,
                        " x=" + x + " z=" + z
                );
                return TerrainAnalysis.rejected();
            }
        }

        float waterCoverage = (float) waterColumns / columns.size();
        // Exact float comparison; any nonzero allowance skips the perimeter check entirely, and
        // the log records that with perimeter=skipped.
        if (this.allowedWaterCoverage != 0.0F) {
            logTerrainTiming(
                    context.chunkPos(),
                    "accepted",
                    processedColumns,
                    columns.size(),
                    columnsBuildUs,
                    surfaceScanNs,
                    oceanFloorScanNs,
                    baseColumnNs,
                    totalStart,
                    " waterColumns=" + waterColumns + " waterCoverage=" + waterCoverage + " perimeter=skipped"
            );
            int fittedSurfaceY = TerrainFitHelper.chooseSurfaceY(surfaceHeights, processedColumns, fallbackSurfaceY);
            return TerrainAnalysis.accepted(fittedSurfaceY);
        }

        // Only reached when no water at all is allowed, so the ring around the footprint must be
        // dry too.
        boolean dryPerimeter = hasDryPerimeter(context, footprint, columns);
        logTerrainTiming(
                context.chunkPos(),
                dryPerimeter ? "accepted" : "dry_perimeter",
                processedColumns,
                columns.size(),
                columnsBuildUs,
                surfaceScanNs,
                oceanFloorScanNs,
                baseColumnNs,
                totalStart,
                " waterColumns=" + waterColumns + " waterCoverage=" + waterCoverage
        );
        if (!dryPerimeter) {
            return TerrainAnalysis.rejected();
        }
        // Same fitting as the water-tolerant branch, run only once the perimeter has passed.
        int fittedSurfaceY = TerrainFitHelper.chooseSurfaceY(surfaceHeights, processedColumns, fallbackSurfaceY);
        return TerrainAnalysis.accepted(fittedSurfaceY);
    }

    /**
     * Checks only the ring of columns that the STRUCTURE_DRY_PERIMETER expansion adds around the
     * footprint, using the same water and lava tests as analyseTerrain but no height test. It
     * returns false at the first wet or lava column and true when the ring is empty or fully dry.
     */
    private boolean hasDryPerimeter(GenerationContext context, TemplateFootprint footprint, Set<Long> footprintColumns) {
        long totalStart = System.nanoTime();
        long expandedStart = System.nanoTime();
        Set<Long> expandedColumns = footprint.expandedColumns(OpzcDefaults.STRUCTURE_DRY_PERIMETER);
        long expandedBuildUs = elapsedUs(expandedStart);
        // Copied before removeAll so the expanded set's size stays intact for the logs.
        Set<Long> perimeterColumns = new HashSet<>(expandedColumns);
        perimeterColumns.removeAll(footprintColumns);
        int checkedColumns = 0;
        long surfaceScanNs = 0L;
        long oceanFloorScanNs = 0L;
        long baseColumnNs = 0L;
        int minimumBuildHeight = context.heightAccessor().getMinY();
        int maximumBuildY = context.heightAccessor().getMaxY() - 1;
        for (long packed : prioritizedColumns(perimeterColumns)) {
            checkedColumns++;
            int x = BlockPos.getX(packed);
            int z = BlockPos.getZ(packed);
            long baseColumnStart = System.nanoTime();
            NoiseColumn column = context.chunkGenerator().getBaseColumn(x, z, context.heightAccessor(), context.randomState());
            baseColumnNs += System.nanoTime() - baseColumnStart;
            long surfaceScanStart = System.nanoTime();
            int surfaceY = derivedFirstFreeHeight(column, maximumBuildY, minimumBuildHeight, Heightmap.Types.WORLD_SURFACE_WG);
            surfaceScanNs += System.nanoTime() - surfaceScanStart;
            long oceanFloorScanStart = System.nanoTime();
            int oceanFloorY = derivedFirstFreeHeight(column, surfaceY - 1, minimumBuildHeight, Heightmap.Types.OCEAN_FLOOR_WG);
            oceanFloorScanNs += System.nanoTime() - oceanFloorScanStart;
            if (surfaceY > oceanFloorY) {
                logPerimeterTiming(context.chunkPos(), "water", checkedColumns, expandedColumns.size(), expandedBuildUs, surfaceScanNs, oceanFloorScanNs, baseColumnNs, totalStart, " x=" + x + " z=" + z);
                return false;
            }
            if (surfaceY > minimumBuildHeight && column.getBlock(surfaceY - 1).getFluidState().is(FluidTags.LAVA)) {
                logPerimeterTiming(context.chunkPos(), "lava", checkedColumns, expandedColumns.size(), expandedBuildUs, surfaceScanNs, oceanFloorScanNs, baseColumnNs, totalStart, " x=" + x + " z=" + z);
                return false;
            }
        }
        logPerimeterTiming(context.chunkPos(), "accepted", checkedColumns, expandedColumns.size(), expandedBuildUs, surfaceScanNs, oceanFloorScanNs, baseColumnNs, totalStart, "");
        return true;
    }

    /**
     * fittedSurfaceY matters only when accepted is true; rejected results carry 0.
     */
    private record TerrainAnalysis(boolean accepted, int fittedSurfaceY) {
        private static TerrainAnalysis accepted(int fittedSurfaceY) {
            return new TerrainAnalysis(true, fittedSurfaceY);
        }

        private static TerrainAnalysis rejected() {
            return new TerrainAnalysis(false, 0);
        }
    }

    /**
     * Reorders columns so those nearest the bounding-box corners, edge midpoints and centre come
     * first, with the rest following in the set's iteration order. The callers' early-exit checks
     * therefore test those spread-out columns before the rest. Sets of zero or one column are
     * returned unchanged.
     */
    private static List<Long> prioritizedColumns(Set<Long> columns) {
        if (columns.size() <= 1) {
            return new ArrayList<>(columns);
        }

        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minZ = Integer.MAX_VALUE;
        int maxZ = Integer.MIN_VALUE;
        for (long packed : columns) {
            int x = BlockPos.getX(packed);
            int z = BlockPos.getZ(packed);
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minZ = Math.min(minZ, z);
            maxZ = Math.max(maxZ, z);
        }

        // Written as min plus half the width, which stays within int range; minX -5 and maxX 4
        // give centreX -1.
        int centerX = minX + (maxX - minX) / 2;
        int centerZ = minZ + (maxZ - minZ) / 2;
        int[][] targets = {
                {minX, minZ},
                {maxX, minZ},
                {minX, maxZ},
                {maxX, maxZ},
                {centerX, minZ},
                {centerX, maxZ},
                {minX, centerZ},
                {maxX, centerZ},
                {centerX, centerZ}
        };

        List<Long> remaining = new ArrayList<>(columns);
        List<Long> ordered = new ArrayList<>(columns.size());
        for (int[] target : targets) {
            // A strict comparison keeps the first-seen column on ties; once fewer than nine
            // columns remain and the list runs out, bestIndex stays -1 and that target is skipped.
            int bestIndex = -1;
            long bestDistance = Long.MAX_VALUE;
            for (int index = 0; index < remaining.size(); index++) {
                long packed = remaining.get(index);
                // Widened to long so squared distances between far-apart coordinates cannot
                // overflow.
                long dx = (long) BlockPos.getX(packed) - target[0];
                long dz = (long) BlockPos.getZ(packed) - target[1];
                long distance = dx * dx + dz * dz;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestIndex = index;
                }
            }
            if (bestIndex >= 0) {
                // Removing the chosen column ensures no column is added twice even when targets
                // coincide.
                ordered.add(remaining.remove(bestIndex));
            }
        }
        ordered.addAll(remaining);
        return ordered;
    }

    /**
     * Walks down from startY and returns one above the first block the heightmap type's predicate
     * treats as opaque, matching how a heightmap stores first-free heights. Stone at 63 with air
     * above gives 64; a column with no match down to minimumY returns minimumY.
     */
    private static int derivedFirstFreeHeight(NoiseColumn column, int startY, int minimumY, Heightmap.Types type) {
        for (int y = startY; y >= minimumY; y--) {
            if (type.isOpaque().test(column.getBlock(y))) {
                return y + 1;
            }
        }
        return minimumY;
    }

    /**
     * Integer division truncates, so steps shorter than a microsecond log as 0.
     */
    private static long elapsedUs(long startNs) {
        return (System.nanoTime() - startNs) / 1_000L;
    }

    private static long nanosToUs(long nanos) {
        return nanos / 1_000L;
    }

    private static String commonTiming(long templateUs, long markerUs, long anchorHeightUs, long rotationUs, long footprintUs) {
        return "templateUs=" + templateUs
                + " markerUs=" + markerUs
                + " anchorHeightUs=" + anchorHeightUs
                + " rotationUs=" + rotationUs
                + " footprintUs=" + footprintUs;
    }

    /**
     * Per-candidate summaries go to the WORLDGEN debug category; detail is appended after one
     * space.
     */
    private static void logWorldgenTiming(ChunkPos chunkPos, String result, long totalStart, String detail) {
        LogHandler.dbg(
                LogHandler.DebugCat.WORLDGEN,
                "Tent generation chunk=[" + chunkPos.x() + "," + chunkPos.z() + "] result=" + result
                        + " totalUs=" + elapsedUs(totalStart)
                        + " " + detail
        );
    }

    /**
     * The scan timings arrive as accumulated nanoseconds and are converted here; detail is
     * appended with no separator, so callers begin it with a space.
     */
    private static void logTerrainTiming(
            ChunkPos chunkPos,
            String result,
            int processedColumns,
            int totalColumns,
            long columnsBuildUs,
            long surfaceNs,
            long oceanFloorNs,
            long baseColumnNs,
            long totalStart,
            String detail
    ) {
        LogHandler.dbg(
                LogHandler.DebugCat.VALIDATION,
                "Tent terrain chunk=[" + chunkPos.x() + "," + chunkPos.z() + "] result=" + result
                        + " processed=" + processedColumns + "/" + totalColumns
                        + " columnsBuildUs=" + columnsBuildUs
                        + " surfaceScanUs=" + nanosToUs(surfaceNs)
                        + " oceanFloorScanUs=" + nanosToUs(oceanFloorNs)
                        + " baseColumnUs=" + nanosToUs(baseColumnNs)
                        + " totalUs=" + elapsedUs(totalStart)
                        + detail
        );
    }

    /**
     * Same layout as the terrain log but reports checked columns against the size of the whole
     * expanded set, footprint columns included.
     */
    private static void logPerimeterTiming(
            ChunkPos chunkPos,
            String result,
            int checkedColumns,
            int expandedColumns,
            long expandedBuildUs,
            long surfaceNs,
            long oceanFloorNs,
            long baseColumnNs,
            long totalStart,
            String detail
    ) {
        LogHandler.dbg(
                LogHandler.DebugCat.VALIDATION,
                "Tent dry-perimeter chunk=[" + chunkPos.x() + "," + chunkPos.z() + "] result=" + result
                        + " checked=" + checkedColumns + " expanded=" + expandedColumns
                        + " expandedBuildUs=" + expandedBuildUs
                        + " surfaceScanUs=" + nanosToUs(surfaceNs)
                        + " oceanFloorScanUs=" + nanosToUs(oceanFloorNs)
                        + " baseColumnUs=" + nanosToUs(baseColumnNs)
                        + " totalUs=" + elapsedUs(totalStart)
                        + detail
        );
    }

    /**
     * Takes the largest X or Z distance from the start to any edge of the bounds, adds one and
     * clamps to 1..128. Bounds X 0..10 and Z 0..6 with the start at X 4, Z 3 give max(4, 6, 3, 3)
     * = 6, so the limit is 7.
     */
    private static int deriveMaxDistanceFromCenter(BoundingBox footprint, BlockPos startPosition) {
        int distance = Math.max(
                Math.max(
                        Math.abs(footprint.minX() - startPosition.getX()),
                        Math.abs(footprint.maxX() - startPosition.getX())
                ),
                Math.max(
                        Math.abs(footprint.minZ() - startPosition.getZ()),
                        Math.abs(footprint.maxZ() - startPosition.getZ())
                )
        );
        return Math.max(1, Math.min(128, distance + 1));
    }

    public Identifier templateId() {
        return this.templateId;
    }

    /**
     * Returns the widest X or Z extent of the footprint over every supported rotation. It returns
     * 0 for a missing template or invalid marker, and unlike findGenerationPoint it logs no
     * warning in those cases.
     */
    public int maximumHorizontalSpan(StructureTemplateManager templateManager) {
        Optional<StructureTemplate> templateOptional = templateManager.get(this.templateId);
        if (templateOptional.isEmpty()) {
            return 0;
        }

        StructureTemplate template = templateOptional.get();
        SurfaceMarkerResolver.Resolution markerResolution = SurfaceMarkerResolver.resolve(
                this.templateId,
                template,
                this.surfaceMarker.toString()
        );
        if (!markerResolution.isValid()) {
            return 0;
        }

        int maximum = 0;
        for (Rotation rotation : supportedRotations()) {
            StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation);
            BlockPos transformedMarker = StructureTemplate.calculateRelativePosition(
                    settings,
                    markerResolution.metadata().surfaceMarker()
            );
            // The marker goes at the world origin; spans do not depend on translation, so any
            // anchor would give the same value.
            BlockPos origin = BlockPos.ZERO.subtract(transformedMarker);
            TemplateFootprint footprint = localFootprint(template, rotation).translated(origin.getX(), origin.getZ());
            maximum = Math.max(maximum, Math.max(footprint.xSpan(), footprint.zSpan()));
        }
        return maximum;
    }

    /**
     * Builds the union of every supported rotation's footprint, each aligned to the candidate
     * chunk's middle block as findGenerationPoint would place it, so it covers every column any
     * rotation could occupy. It returns null for a missing template, an invalid marker or an empty
     * union, so callers must handle null.
     */
    public TemplateFootprint maximumHorizontalFootprint(StructureTemplateManager templateManager, ChunkPos candidateChunk) {
        Optional<StructureTemplate> templateOptional = templateManager.get(this.templateId);
        if (templateOptional.isEmpty()) {
            return null;
        }

        StructureTemplate template = templateOptional.get();
        SurfaceMarkerResolver.Resolution markerResolution = SurfaceMarkerResolver.resolve(
                this.templateId,
                template,
                this.surfaceMarker.toString()
        );
        if (!markerResolution.isValid()) {
            return null;
        }

        int anchorX = candidateChunk.getMiddleBlockX();
        int anchorZ = candidateChunk.getMiddleBlockZ();
        java.util.List<TemplateFootprint> footprints = new java.util.ArrayList<>();
        for (Rotation rotation : supportedRotations()) {
            StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation);
            BlockPos transformedMarker = StructureTemplate.calculateRelativePosition(
                    settings,
                    markerResolution.metadata().surfaceMarker()
            );
            BlockPos origin = new BlockPos(anchorX, 0, anchorZ).subtract(transformedMarker);
            footprints.add(localFootprint(template, rotation).translated(origin.getX(), origin.getZ()));
        }

        TemplateFootprint footprint = TemplateFootprint.union(footprints);
        return footprint.isEmpty() ? null : footprint;
    }

    /**
     * The check of the cached template and the computeIfAbsent both run under one lock, so
     * concurrent callers never mix footprints of different templates and each rotation is built
     * once per template instance.
     */
    private TemplateFootprint localFootprint(StructureTemplate template, Rotation rotation) {
        synchronized (this.footprintCache) {
            if (this.cachedFootprintTemplate != template) {
                this.footprintCache.clear();
                this.cachedFootprintTemplate = template;
            }
            return this.footprintCache.computeIfAbsent(rotation, selectedRotation -> TemplateFootprint.fromTemplate(
                    template,
                    new StructurePlaceSettings().setRotation(selectedRotation),
                    BlockPos.ZERO
            ));
        }
    }

    /**
     * RotationMode.NONE allows only the unrotated placement; any other mode counts all four
     * Rotation values, so the helpers above cover every orientation.
     */
    private Rotation[] supportedRotations() {
        return this.rotationMode == RotationMode.NONE
                ? new Rotation[]{Rotation.NONE}
                : Rotation.values();
    }

    private static void logTemplateFailure(String message) {
        LogHandler.warn(message);
    }

    @Override
    public @NotNull StructureType<?> type() {
        return OpzcRegistries.FULL_TEMPLATE.get();
    }
}
