// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/** The stand-in's templates hold no waterloggable blocks, so placing reads this setting nowhere yet. */
public enum LiquidSettings {
    APPLY_WATERLOGGING,
    IGNORE_WATERLOGGING
}
