// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Rotation;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructurePlaceSettings {
    public StructurePlaceSettings() {}
    public StructurePlaceSettings setRotation(Rotation p0) { return null; }
    private int palette;
}
