package dev.callazo.outpostzerocampsites.mixin;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes a setter for the palette index of {@link StructurePlaceSettings}.
 */
@Mixin(StructurePlaceSettings.class)
public interface StructurePlaceSettingsAccessor {
    @Accessor("palette")
    void opzc$setPalette(int palette);
}
