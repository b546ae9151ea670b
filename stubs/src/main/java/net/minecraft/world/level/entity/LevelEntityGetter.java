// Stand-in for Minecraft 26.1: net.minecraft.world.level.entity.LevelEntityGetter, only what the mod uses.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelEntityGetter {
    protected LevelEntityGetter() {}
    public Entity get(UUID p0) { return null; }
}
