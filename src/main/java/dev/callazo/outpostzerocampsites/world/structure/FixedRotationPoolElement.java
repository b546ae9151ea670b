/*
 * Structure pool element that places one template at a rotation fixed in its data. Every sizing,
 * marker, jigsaw and placement call drops the rotation the caller passes and uses this fixed one,
 * so bounds and placed blocks agree. It can also pin the template's palette index. After a
 * successful placement it resolves optional block markers, assigning loot from the piece's
 * jigsaws. For the tent template it also supports the terrain, seeds lantern fuel and queues a
 * bear spawn.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.callazo.outpostzerocampsites.mixin.StructurePlaceSettingsAccessor;
import dev.callazo.outpostzerocampsites.registry.OpzcRegistries;
import dev.callazo.outpostzerocampsites.world.structure.processor.OptionalBlockMarkerProcessor;
import dev.callazo.outpostzerocampsites.world.structure.spawn.BearTentSpawner;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.NotNull;

public final class FixedRotationPoolElement extends SinglePoolElement {
    /**
     * Reads rotation names after trimming and lowercasing, so " Clockwise_90 " decodes to
     * CLOCKWISE_90. Any other string gives a DataResult error. Encoding writes the same lowercase
     * names, so a round trip keeps the value.
     */
    private static final Codec<Rotation> ROTATION_CODEC = Codec.STRING.comapFlatMap(
        value -> switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "none" -> DataResult.success(Rotation.NONE);
            case "clockwise_90" -> DataResult.success(Rotation.CLOCKWISE_90);
            case "clockwise_180" -> DataResult.success(Rotation.CLOCKWISE_180);
            case "counterclockwise_90" -> DataResult.success(Rotation.COUNTERCLOCKWISE_90);
            default -> DataResult.error(() -> "Unknown OPZC fixed rotation: " + value);
        },
        rotation -> switch (rotation) {
            case NONE -> "none";
            case CLOCKWISE_90 -> "clockwise_90";
            case CLOCKWISE_180 -> "clockwise_180";
            case COUNTERCLOCKWISE_90 -> "counterclockwise_90";
        }
    );

    /**
     * Decodes template, processors and projection with the parent element's field codecs. It adds
     * a required rotation and an optional palette from -1 to 255 that defaults to -1, the value
     * getSettings treats as no palette override.
     */
    public static final MapCodec<FixedRotationPoolElement> CODEC = RecordCodecBuilder.mapCodec(
        instance -> instance.group(
                templateCodec(),
                processorsCodec(),
                projectionCodec(),
                ROTATION_CODEC.fieldOf("rotation").forGetter(element -> element.fixedRotation),
                Codec.intRange(-1, 255).optionalFieldOf("palette", -1).forGetter(element -> element.paletteIndex)
            )
            .apply(instance, FixedRotationPoolElement::new)
    );
    /**
     * Processor list that skips structure void blocks, given only to elements built through the
     * public constructor. Codec-built elements use the processors from their data.
     */
    private static final Holder<StructureProcessorList> STRUCTURE_VOID_PROCESSORS = Holder.direct(
            new StructureProcessorList(java.util.List.of(new BlockIgnoreProcessor(java.util.List.of(Blocks.STRUCTURE_VOID))))
    );

    private final Rotation fixedRotation;
    /**
     * Palette index written into the placement settings when it is zero or more; -1 leaves the
     * settings unchanged.
     */
    private final int paletteIndex;
    /**
     * True only when the template is the identifier outpostzerocampsites:tent. An inline template
     * on the right side of the Either gives false.
     */
    private final boolean bearTent;

    /**
     * Builds a rigid element for a template id. For example, (id, CLOCKWISE_90, -1) places the
     * template turned clockwise with no palette override.
     */
    public FixedRotationPoolElement(Identifier template, Rotation fixedRotation, int paletteIndex) {
        this(Either.left(template), STRUCTURE_VOID_PROCESSORS, StructureTemplatePool.Projection.RIGID, fixedRotation, paletteIndex);
    }

    private FixedRotationPoolElement(
            Either<Identifier, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate> template,
            Holder<StructureProcessorList> processors,
            StructureTemplatePool.Projection projection,
            Rotation fixedRotation,
            int paletteIndex
    ) {
        super(template, processors, projection, Optional.empty());
        this.fixedRotation = fixedRotation;
        this.paletteIndex = paletteIndex;
        this.bearTent = template.left().map(id -> id.equals(Identifier.parse("outpostzerocampsites:tent"))).orElse(false);
    }

    /**
     * Drops the incoming rotation and passes the fixed one up. It then writes the palette index
     * into the settings through the accessor mixin when one is set.
     */
    @Override
    protected @NotNull StructurePlaceSettings getSettings(
            @NotNull Rotation ignored,
            @NotNull BoundingBox boundingBox,
            @NotNull LiquidSettings liquidSettings,
            boolean transformProcessors
    ) {
        StructurePlaceSettings settings = super.getSettings(this.fixedRotation, boundingBox, liquidSettings, transformProcessors);
        if (this.paletteIndex >= 0) {
            ((StructurePlaceSettingsAccessor) settings).opzc$setPalette(this.paletteIndex);
        }
        return settings;
    }

    /**
     * Returns the size at the fixed rotation. A 5x3x7 template at CLOCKWISE_90 reports 7x3x5,
     * whatever rotation the caller asked for.
     */
    @Override
    public @NotNull Vec3i getSize(@NotNull StructureTemplateManager structureTemplateManager, @NotNull Rotation ignored) {
        return super.getSize(structureTemplateManager, this.fixedRotation);
    }

    @Override
    public @NotNull java.util.List<net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo> getDataMarkers(
            @NotNull StructureTemplateManager structureTemplateManager,
            @NotNull BlockPos pos,
            @NotNull Rotation ignored,
            boolean includeLoot
    ) {
        // Data markers are located at the fixed rotation, so their positions match the blocks that
        // place writes.
        return super.getDataMarkers(structureTemplateManager, pos, this.fixedRotation, includeLoot);
    }

    /**
     * Jigsaw connectors are reported at the fixed rotation, so the assembler joins neighbouring
     * pieces where this piece's connectors really end up.
     */
    @Override
    public @NotNull java.util.List<net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.JigsawBlockInfo> getShuffledJigsawBlocks(
            @NotNull StructureTemplateManager structureTemplateManager,
            @NotNull BlockPos pos,
            @NotNull Rotation ignored,
            @NotNull RandomSource random
    ) {
        return super.getShuffledJigsawBlocks(structureTemplateManager, pos, this.fixedRotation, random);
    }

    @Override
    public @NotNull BoundingBox getBoundingBox(@NotNull StructureTemplateManager structureTemplateManager, @NotNull BlockPos pos, @NotNull Rotation ignored) {
        // The box uses the fixed rotation too and must agree with the blocks place writes.
        return super.getBoundingBox(structureTemplateManager, pos, this.fixedRotation);
    }

    @Override
    public boolean place(
            @NotNull StructureTemplateManager structureTemplateManager,
            @NotNull WorldGenLevel level,
            @NotNull StructureManager structureManager,
            @NotNull ChunkGenerator chunkGenerator,
            @NotNull BlockPos pos,
            @NotNull BlockPos referencePos,
            @NotNull Rotation ignored,
            @NotNull BoundingBox boundingBox,
            @NotNull RandomSource random,
            @NotNull LiquidSettings liquidSettings,
            boolean keepJigsaws
    ) {
        // Places at the fixed rotation and passes true for keepJigsaws, whatever the caller's
        // argument.
        boolean placed = super.place(
                structureTemplateManager,
                level,
                structureManager,
                chunkGenerator,
                pos,
                referencePos,
                this.fixedRotation,
                boundingBox,
                random,
                liquidSettings,
                true
        );
        // All follow-up work runs only after a successful placement; a false result is returned
        // with nothing else touched.
        if (placed) {
            if (this.bearTent) {
                // Tent pieces get terrain support first, before markers and lanterns are handled.
                TerrainSupportHelper.afterPlace(
                        structureTemplateManager,
                        level,
                        Identifier.parse("outpostzerocampsites:tent"),
                        pos,
                        this.fixedRotation,
                        boundingBox
                );
            }
            // Full piece bounds at the fixed rotation. boundingBox, by contrast, is the region
            // this call may write to.
            BoundingBox pieceBounds = super.getBoundingBox(structureTemplateManager, pos, this.fixedRotation);
            // Jigsaws are read again from the template with a random seeded from the world seed
            // XOR the packed position, so their order doesn't depend on the caller's random.
            List<StructureTemplate.JigsawBlockInfo> jigsaws = super.getShuffledJigsawBlocks(
                    structureTemplateManager,
                    pos,
                    this.fixedRotation,
                    RandomSource.create(level.getSeed() ^ pos.asLong())
            );
            // Loot assignments built from the seed, position and jigsaws are applied to markers
            // within both the piece bounds and the placement bounds.
            Map<Long, Identifier> lootAssignments = OptionalBlockMarkerProcessor.buildLootAssignments(level.getSeed(), pos, jigsaws);
            OptionalBlockMarkerProcessor.processPlacedMarkers(level, pieceBounds, boundingBox, lootAssignments);
            // Only for the tent: lantern fuel is seeded, then the bear spawn is queued.
            if (this.bearTent) {
                TentLanternFuelInitializer.initialize(level, pos, pieceBounds, boundingBox);
                BearTentSpawner.queueForTent(level, pos, pieceBounds, boundingBox);
            }
        }
        // Returns the parent's placement result unchanged.
        return placed;
    }

    @Override
    public @NotNull StructurePoolElementType<?> getType() {
        // Returns the element type registered in the mod's registries.
        return OpzcRegistries.FIXED_ROTATION_POOL_ELEMENT.get();
    }
}
