/*
 * Scans a template's jigsaw blocks for those whose name equals the marker name, and returns the
 * template size together with the matching block's local position, wrapped in a Resolution. A
 * template with any zero dimension, or one with more than one match, gives a failure carrying a
 * message. With no match, the anchor comes from the occupied columns found by TemplateFootprint,
 * and usedFallback is set to flag it.
 */
package dev.callazo.outpostzerocampsites.world.structure.template;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Locates the jigsaw block with a given name in a template and uses it as the
 * surface marker. Without such a jigsaw, the footprint column nearest the
 * footprint's centre is used instead; more than one match is an error.
 */
public final class SurfaceMarkerResolver {
    private SurfaceMarkerResolver() {}

    public static Resolution resolve(Identifier templateId, StructureTemplate template, String markerName) {
        if (template.getSize().getX() <= 0
                || template.getSize().getY() <= 0
                || template.getSize().getZ() <= 0) {
            return Resolution.failure("Template " + templateId + " is missing or has zero dimensions");
        }

        // The zero origin and default placement settings (no rotation or mirror) keep the returned
        // positions template-local.
        List<StructureTemplate.StructureBlockInfo> jigsawBlocks = template.filterBlocks(
                BlockPos.ZERO,
                new StructurePlaceSettings(),
                Blocks.JIGSAW
        );
        BlockPos markerPos = null;
        int matches = 0;
        // Counts every match rather than stopping at the first, so duplicates can be reported;
        // markerPos ends as the last match and is used only when there is exactly one.
        for (StructureTemplate.StructureBlockInfo info : jigsawBlocks) {
            CompoundTag tag = info.nbt();
            if (tag == null || !markerName.equals(readJigsawName(tag))) continue;
            matches++;
            markerPos = info.pos();
        }
        if (matches == 0) {
            TemplateFootprint fallbackFootprint = TemplateFootprint.fromTemplate(
                    template,
                    new StructurePlaceSettings(),
                    BlockPos.ZERO
            );
            // The anchor is the occupied column nearest the footprint rectangle's midpoint, at Y
            // 0; for example X 0..9 gives a midpoint of 0 + 9/2 = 4. An empty footprint, such as
            // one made only of structure voids, uses (size - 1) / 2 instead, so width 10 also
            // gives 4.
            BlockPos fallbackAnchor = fallbackFootprint.isEmpty()
                    ? new BlockPos((template.getSize().getX() - 1) / 2, 0, (template.getSize().getZ() - 1) / 2)
                    : fallbackFootprint.nearestColumn(
                    fallbackFootprint.minX() + (fallbackFootprint.maxX() - fallbackFootprint.minX()) / 2,
                    fallbackFootprint.minZ() + (fallbackFootprint.maxZ() - fallbackFootprint.minZ()) / 2
            );
            return Resolution.fallback(new TemplateMetadata(template.getSize(), fallbackAnchor));
        }
        if (matches > 1) {
            return Resolution.failure("Template " + templateId + " has " + matches
                    + " jigsaw blocks named '" + markerName + "'; at most one is allowed");
        }

        return Resolution.success(new TemplateMetadata(template.getSize(), markerPos));
    }

    /**
     * Reads the lowercase key first and uses the capitalised key only when the first is absent or
     * empty.
     */
    public static String readJigsawName(CompoundTag tag) {
        String name = tag.getStringOr("name", "");
        return name.isEmpty() ? tag.getStringOr("Name", "") : name;
    }

    /**
     * Each factory sets either metadata or error, never both; isValid checks metadata only, so
     * fallback results also count as valid.
     */
    public record Resolution(TemplateMetadata metadata, String error, boolean usedFallback) {
        public static Resolution success(TemplateMetadata metadata) {
            return new Resolution(metadata, null, false);
        }

        public static Resolution fallback(TemplateMetadata metadata) {
            return new Resolution(metadata, null, true);
        }

        public static Resolution failure(String error) {
            return new Resolution(null, error, false);
        }

        public boolean isValid() {
            return metadata != null;
        }
    }
}
