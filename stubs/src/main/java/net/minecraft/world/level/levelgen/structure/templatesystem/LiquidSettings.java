// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings, whether placed blocks take up water in place.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/** The stand-in's templates hold no waterloggable blocks, so placing reads this setting nowhere yet. */
public enum LiquidSettings {
    APPLY_WATERLOGGING,
    IGNORE_WATERLOGGING
}
