// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class SinglePoolElement {
    protected final Either<Identifier, StructureTemplate> template;
    protected final Holder<StructureProcessorList> processors;
    protected final StructureTemplatePool.Projection projection;
    private final Optional<LiquidSettings> overrideLiquidSettings;

    protected SinglePoolElement(Either<Identifier, StructureTemplate> template, Holder<StructureProcessorList> processors,
                                StructureTemplatePool.Projection projection, Optional<LiquidSettings> overrideLiquidSettings) {
        this.template = template;
        this.processors = processors;
        this.projection = projection;
        this.overrideLiquidSettings = overrideLiquidSettings;
    }

    /** "location": the template's id. */
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<Identifier, StructureTemplate>> templateCodec() {
        // Encoding an element that holds a template object throws here, whereas Minecraft returns
        // an error result saying a runtime pool element cannot be serialized.
        return Identifier.CODEC.<Either<Identifier, StructureTemplate>>xmap(Either::left, either -> either.left().orElseThrow())
                .fieldOf("location").forGetter(element -> element.template);
    }

    /** "processors": {"processors": [{"processor_type": ..., ...}]}. */
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Holder<StructureProcessorList>> processorsCodec() {
        // Only an inline object is read here; Minecraft's field also accepts the id of a
        // registered processor list.
        return StructureProcessor.CODEC.listOf().fieldOf("processors").codec()
                .<Holder<StructureProcessorList>>xmap(list -> Holder.direct(new StructureProcessorList(list)), holder -> holder.value().list())
                .fieldOf("processors").forGetter(element -> element.processors);
    }

    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, StructureTemplatePool.Projection> projectionCodec() {
        return StructureTemplatePool.Projection.CODEC.fieldOf("projection").forGetter(element -> element.projection);
    }

    private StructureTemplate getTemplate(StructureTemplateManager manager) {
        return template.left().map(id -> manager.get(id).orElseThrow(() -> new IllegalStateException("Missing template " + id)))
                .orElseGet(() -> template.right().orElseThrow());
    }

    public Vec3i getSize(StructureTemplateManager manager, Rotation rotation) {
        return getTemplate(manager).getSize(rotation);
    }

    /** The stand-in has no structure blocks, so templates hold no data markers. */
    public List<StructureTemplate.StructureBlockInfo> getDataMarkers(StructureTemplateManager manager, BlockPos pos, Rotation rotation, boolean includeLoot) {
        return List.of();
    }

    /** The template's jigsaws at pos under the rotation, in random order. */
    public List<StructureTemplate.JigsawBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager manager, BlockPos pos, Rotation rotation, RandomSource random) {
        List<StructureTemplate.JigsawBlockInfo> jigsaws = new ArrayList<>(getTemplate(manager).getJigsaws(pos, rotation));
        for (int i = jigsaws.size() - 1; i > 0; i--) {
            // Only shuffles; Minecraft then also orders the jigsaws by their selection priority.
            jigsaws.set(i, jigsaws.set(random.nextInt(i + 1), jigsaws.get(i)));
        }
        return jigsaws;
    }

    public BoundingBox getBoundingBox(StructureTemplateManager manager, BlockPos pos, Rotation rotation) {
        return getTemplate(manager).getBoundingBox(new StructurePlaceSettings().setRotation(rotation), pos);
    }

    /** Rotation, the box placing is kept to, liquids, and the element's processors; without keepJigsaws the jigsaws are left out. */
    protected StructurePlaceSettings getSettings(Rotation rotation, BoundingBox boundingBox, LiquidSettings liquidSettings, boolean keepJigsaws) {
        StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation).setBoundingBox(boundingBox)
                .setLiquidSettings(overrideLiquidSettings.orElse(liquidSettings));
        // Without keepJigsaws the jigsaws are only skipped here, whereas Minecraft swaps each for
        // its final state; the projection adds no processors here, though terrain matching adds
        // some in the game.
        if (!keepJigsaws) {
            settings.addProcessor(new BlockIgnoreProcessor(List.of(Blocks.JIGSAW)));
        }
        processors.value().list().forEach(settings::addProcessor);
        return settings;
    }

    public boolean place(StructureTemplateManager manager, WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                         BlockPos pos, BlockPos referencePos, Rotation rotation, BoundingBox boundingBox, RandomSource random,
                         LiquidSettings liquidSettings, boolean keepJigsaws) {
        return getTemplate(manager).placeInWorld(level, pos, referencePos, getSettings(rotation, boundingBox, liquidSettings, keepJigsaws), random, 2);
    }

    public abstract StructurePoolElementType<?> getType();
}
