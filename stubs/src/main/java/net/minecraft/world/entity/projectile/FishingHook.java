// Stand-in for Minecraft 26.1: net.minecraft.world.entity.projectile.FishingHook, only what the mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FishingHook extends Entity {
    protected FishingHook() {}
    public Entity getOwner() { return null; }
    private int lureSpeed;
}
