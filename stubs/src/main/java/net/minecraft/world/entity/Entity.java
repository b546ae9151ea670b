// Stand-in for Minecraft 26.1: net.minecraft.world.entity.Entity, only what the mod uses.
package net.minecraft.world.entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.level.Level;

import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Entity {
    protected Entity() {}
    public UUID getUUID() { return null; }
    public boolean isAlive() { return false; }
    public Vec3 position() { return null; }
    public EntityType<?> getType() { return null; }
    public boolean onGround() { return false; }
    public void setOnGround(boolean onGround) {}
    public void setDeltaMovement(double x, double y, double z) {}
    public void setLevel(Level level) {}
    public void tick() {}
    public boolean isRemoved() { return false; }
    public AABB getBoundingBox() { return null; }
    public Vec3 getEyePosition() { return null; }
    public boolean isShiftKeyDown() { return false; }
    public void handleEntityEvent(byte id) {}
    public void setPos(double p0, double p1, double p2) {}
}
