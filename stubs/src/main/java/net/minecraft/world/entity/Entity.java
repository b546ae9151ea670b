// Stand-in for Minecraft 26.1: net.minecraft.world.entity.Entity, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Entity {
    protected Entity() {}
    public UUID getUUID() { return null; }
    public boolean isAlive() { return false; }
    public Vec3 position() { return null; }
    public void setPos(double p0, double p1, double p2) {}
}
