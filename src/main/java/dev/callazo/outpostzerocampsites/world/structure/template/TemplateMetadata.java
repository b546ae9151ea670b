package dev.callazo.outpostzerocampsites.world.structure.template;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;

/**
 * Metadata derived from a loaded surface template.
 *
 * @param surfaceMarker surface marker position in template-local coordinates
 */
public record TemplateMetadata(Vec3i size, BlockPos surfaceMarker) {}
