// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.Identifier;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class StructureTemplateManager {
    protected StructureTemplateManager() {}
    public Optional<StructureTemplate> get(Identifier p0) { return null; }
}
