// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;

@SuppressWarnings("unchecked")
public class StructureTemplatePool {
    /** An element JSON: "element_type" names the element type, whose codec reads the rest. */
    public static final Codec<SinglePoolElement> ELEMENT_CODEC = BuiltInRegistries.STRUCTURE_POOL_ELEMENT.byNameCodec()
            .dispatch("element_type", SinglePoolElement::getType, type -> (com.mojang.serialization.MapCodec<SinglePoolElement>) type.codec());
    private static final Codec<Pair<SinglePoolElement, Integer>> WEIGHTED = RecordCodecBuilder.create(instance -> RecordCodecBuilder.build(List.of(
            ELEMENT_CODEC.fieldOf("element").forGetter(Pair<SinglePoolElement, Integer>::getFirst),
            ExtraCodecs.NON_NEGATIVE_INT.fieldOf("weight").forGetter(Pair<SinglePoolElement, Integer>::getSecond)
    ), fields -> Pair.of((SinglePoolElement) fields[0], (Integer) fields[1])));
    /** A pool JSON: "fallback" (a pool id) and "elements" [{"element": ..., "weight": n}]. */
    public static final Codec<StructureTemplatePool> DIRECT_CODEC = RecordCodecBuilder.create(instance -> RecordCodecBuilder.build(List.of(
            RegistryFileCodec.create(Registries.TEMPLATE_POOL, Codec.<StructureTemplatePool>of((in, lookup) -> DataResult.error(() -> "A fallback pool is named by id"), pool -> null))
                    .fieldOf("fallback").forGetter(StructureTemplatePool::getFallback),
            WEIGHTED.listOf().fieldOf("elements").forGetter(pool -> pool.rawTemplates)
    ), fields -> new StructureTemplatePool((Holder<StructureTemplatePool>) fields[0], (List<Pair<SinglePoolElement, Integer>>) fields[1])));

    private final Holder<StructureTemplatePool> fallback;
    private final List<Pair<SinglePoolElement, Integer>> rawTemplates;
    private final List<SinglePoolElement> templates = new ArrayList<>();

    /** A null fallback makes the pool its own fallback (the empty pool). */
    public StructureTemplatePool(Holder<StructureTemplatePool> fallback, List<Pair<SinglePoolElement, Integer>> rawTemplates) {
        this.fallback = fallback != null ? fallback : Holder.direct(this);
        this.rawTemplates = List.copyOf(rawTemplates);
        for (Pair<SinglePoolElement, Integer> entry : rawTemplates) {
            for (int i = 0; i < entry.getSecond(); i++) {
                templates.add(entry.getFirst());
            }
        }
    }

    public Holder<StructureTemplatePool> getFallback() { return fallback; }

    public int size() { return templates.size(); }

    /** An element, each as likely as its weight; null if the pool is empty. */
    public SinglePoolElement getRandomTemplate(RandomSource random) {
        // Minecraft gives its empty element here rather than null.
        return templates.isEmpty() ? null : templates.get(random.nextInt(templates.size()));
    }

    public enum Projection {
        RIGID,
        TERRAIN_MATCHING;

        public static final Codec<Projection> CODEC = Codec.STRING.comapFlatMap(name -> name.equals("rigid") ? DataResult.success(RIGID)
                : name.equals("terrain_matching") ? DataResult.success(TERRAIN_MATCHING) : DataResult.error(() -> "Unknown projection: " + name),
                projection -> projection.name().toLowerCase(Locale.ROOT));
    }
}
