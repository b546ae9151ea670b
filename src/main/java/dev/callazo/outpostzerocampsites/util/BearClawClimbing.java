package dev.callazo.outpostzerocampsites.util;

import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class BearClawClimbing {
    private BearClawClimbing() {
    }

    public static boolean hasDualClaws(Player player) {
        return isBearClaw(player.getMainHandItem()) && isBearClaw(player.getOffhandItem());
    }

    public static boolean hasDualDiamondTippedClaws(Player player) {
        return player.getMainHandItem().is(OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get())
                && player.getOffhandItem().is(OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get());
    }

    private static boolean isBearClaw(ItemStack stack) {
        return stack.is(OpzcItems.BEAR_CLAW.get())
                || stack.is(OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get());
    }

    public static boolean canUseClaws(Player player) {
        return hasDualClaws(player)
                && !player.isSpectator()
                && !player.getAbilities().flying
                && !player.isPassenger()
                && !player.isFallFlying()
                && !player.isInWater()
                && !player.isInLava()
                && !player.isSleeping();
    }

    public static boolean isClinging(Player player) {
        return canUseClaws(player) && isTouchingWall(player);
    }

    public static boolean isTouchingWall(Player player) {
        return isTouchingWall(player, player.getBoundingBox());
    }

    public static boolean isTouchingWall(Player player, AABB box) {
        double footY = box.minY + 0.08D;
        double headY = box.maxY - 0.08D;
        if (headY <= footY) {
            return false;
        }

        double z0 = box.minZ + 0.05D;
        double z1 = box.maxZ - 0.05D;
        double x0 = box.minX + 0.05D;
        double x1 = box.maxX - 0.05D;

        // Thin probes just outside each of the four horizontal faces
        return hasBlockCollision(player, new AABB(
                box.maxX, footY, z0,
                box.maxX + 0.08D, headY, z1
        )) || hasBlockCollision(player,new AABB(
                box.minX - 0.08D, footY, z0,
                box.minX, headY, z1
        )) || hasBlockCollision(player,new AABB(
                x0, footY, box.maxZ,
                x1, headY, box.maxZ + 0.08D
        )) || hasBlockCollision(player,new AABB(
                x0, footY, box.minZ - 0.08D,
                x1, headY, box.minZ
        ));
    }

    public static boolean isFacingWall(Player player) {
        Vec3 look = player.getLookAngle();
        Vec3 horizontal = new Vec3(look.x, 0.0D, look.z);
        if (horizontal.lengthSqr() <= 1.0E-6D) {
            return false;
        }

        Vec3 forward = horizontal.normalize();
        AABB box = player.getBoundingBox();
        AABB probe = new AABB(
                box.minX + 0.05D,
                box.minY + 0.08D,
                box.minZ + 0.05D,
                box.maxX - 0.05D,
                box.maxY - 0.08D,
                box.maxZ - 0.05D
        ).expandTowards(forward.x * 0.08D, 0.0D, forward.z * 0.08D);

        return hasBlockCollision(player,probe);
    }

    public static boolean hasWallBehind(Player player,AABB box,Vec3 outward) {
        AABB probe = new AABB(
                box.minX + 0.05D,
                box.minY + 0.08D,
                box.minZ + 0.05D,
                box.maxX - 0.05D,
                box.maxY - 0.08D,
                box.maxZ - 0.05D
        ).expandTowards(-outward.x * 0.08D, 0.0D, -outward.z * 0.08D);
        return hasBlockCollision(player, probe);
    }

    public static boolean hasFloorSupport(Player player,AABB box) {
        double inset = 0.10D;
        double x0 = box.minX + inset;
        double x1 = box.maxX - inset;
        double z0 = box.minZ + inset;
        double z1 = box.maxZ - inset;
        if (x1 <= x0 || z1 <= z0) {
            return false;
        }
        return hasBlockCollision(player, new AABB(
                x0, box.minY - 0.08D, z0,
                x1, box.minY, z1
        ));
    }

    private static boolean hasBlockCollision(Player player, AABB probe) {
        return player.level().getBlockCollisions(player, probe).iterator().hasNext();
    }
}
