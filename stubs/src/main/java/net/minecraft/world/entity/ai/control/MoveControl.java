// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected boolean moving;

    public MoveControl(Mob mob) { this.mob = mob; }

    public boolean hasWanted() { return moving; }
    public double getWantedX() { return wantedX; }
    public double getWantedY() { return wantedY; }
    public double getWantedZ() { return wantedZ; }

    /** A move for this tick: navigation and goals ask again each tick they want to keep moving. */
    public void setWantedPosition(double x, double y, double z, double speedModifier) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.speedModifier = speedModifier;
        moving = true;
    }

    /** Faces the wanted position (at most 90 degrees a tick), walks at the mob's speed without overshooting, jumps up steps. */
    public void tick() {
        double dx = wantedX - mob.getX(), dz = wantedZ - mob.getZ();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (!moving || horizontal < 1.0E-4) {
            moving = false;
            mob.setZza(0.0F);
            return;
        }
        moving = false;
        mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F, 90.0F));
        mob.setSpeed((float) Math.min(speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED), horizontal));
        if (wantedY - mob.getY() > mob.maxUpStep() && horizontal < Math.max(1.0F, mob.getBbWidth()) || mob.horizontalCollision && mob.onGround()) {
            mob.setJumping(true);
        }
    }
}
