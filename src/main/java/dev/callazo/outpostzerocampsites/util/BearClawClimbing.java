/*
 * Answers bear-claw climbing questions for a player: whether both hands hold claws, whether the
 * player's current state allows climbing, and whether blocks lie beside, ahead of, behind or under
 * a box. Each spatial test builds a thin probe from a bounding box, shrunk by configured insets
 * and pushed out by a configured depth. It then asks the level whether any block collision shape
 * overlaps that probe. The class keeps no state; isClinging combines the hand and state check with
 * the four-sided wall test.
 */
package dev.callazo.outpostzerocampsites.util;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class BearClawClimbing {
    private BearClawClimbing() {
    }

    /**
     * Either claw kind counts in each hand, so a plain claw paired with a diamond-tipped one still
     * qualifies.
     */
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

    /**
     * Any one of these states disables the claws: spectating, ability flight, riding, elytra
     * gliding, being in water or lava, or sleeping.
     */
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

    /**
     * The box is a parameter, so callers can test a box other than the player's current one.
     */
    public static boolean isTouchingWall(Player player, AABB box) {
        double footY = box.minY + OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET;
        double headY = box.maxY - OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET;
        // The vertical insets meet or cross for any box no taller than twice the Y inset, and such
        // a box reports no wall.
        if (headY <= footY) {
            return false;
        }

        // Each probe is narrowed along its face, so blocks that meet the box only at a vertical
        // edge fall outside it. The || chain below stops at the first side that hits.
        double z0 = box.minZ + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET;
        double z1 = box.maxZ - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET;
        double x0 = box.minX + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET;
        double x1 = box.maxX - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET;

        // Thin probes just outside each of the four horizontal faces
        return hasBlockCollision(player, new AABB(
                box.maxX, footY, z0,
                box.maxX + OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH, headY, z1
        )) || hasBlockCollision(player,new AABB(
                box.minX - OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH, footY, z0,
                box.minX, headY, z1
        )) || hasBlockCollision(player,new AABB(
                x0, footY, box.maxZ,
                x1, headY, box.maxZ + OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH
        )) || hasBlockCollision(player,new AABB(
                x0, footY, box.minZ - OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH,
                x1, headY, box.minZ
        ));
    }

    public static boolean isFacingWall(Player player) {
        Vec3 look = player.getLookAngle();
        Vec3 horizontal = new Vec3(look.x, 0.0D, look.z);
        // A look almost straight up or down has a horizontal length of at most 0.001 and no usable
        // direction. In that case the method reports no wall instead of normalizing a near-zero
        // vector.
        if (horizontal.lengthSqr() <= 1.0E-6D) {
            return false;
        }

        Vec3 forward = horizontal.normalize();
        AABB box = player.getBoundingBox();
        // expandTowards grows the shrunk box only on the side the look points to. Looking due +X
        // with depth d, maxX grows by d and Z is unchanged. Blocks inside the shrunk box also
        // count.
        AABB probe = new AABB(
                box.minX + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.minY + OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET,
                box.minZ + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.maxX - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.maxY - OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET,
                box.maxZ - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET
        ).expandTowards(forward.x * OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH, 0.0D, forward.z * OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH);

        return hasBlockCollision(player,probe);
    }

    /**
     * outward points away from the wall, so the probe grows against it. The probe reaches depth
     * times outward's horizontal length, which equals exactly depth for a unit vector; outward's Y
     * component is ignored.
     */
    public static boolean hasWallBehind(Player player,AABB box,Vec3 outward) {
        AABB probe = new AABB(
                box.minX + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.minY + OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET,
                box.minZ + OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.maxX - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET,
                box.maxY - OpzcDefaults.BEAR_CLAW_WALL_PROBE_Y_INSET,
                box.maxZ - OpzcDefaults.BEAR_CLAW_WALL_PROBE_EDGE_INSET
        ).expandTowards(-outward.x * OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH, 0.0D, -outward.z * OpzcDefaults.BEAR_CLAW_WALL_PROBE_DEPTH);
        return hasBlockCollision(player, probe);
    }

    public static boolean hasFloorSupport(Player player,AABB box) {
        double inset = OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_FLOOR_PROBE_INSET;
        double x0 = box.minX + inset;
        double x1 = box.maxX - inset;
        double z0 = box.minZ + inset;
        double z1 = box.maxZ - inset;
        // An inset of half the box width or more leaves no area to probe, and that case reports no
        // support.
        if (x1 <= x0 || z1 <= z0) {
            return false;
        }
        return hasBlockCollision(player, new AABB(
                x0, box.minY - OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_FLOOR_PROBE_DEPTH, z0,
                x1, box.minY, z1
        ));
    }

    /**
     * Passing the player gives the query its entity context. Only the first result is pulled, so
     * the scan stops at the first colliding shape.
     */
    private static boolean hasBlockCollision(Player player, AABB probe) {
        return player.level().getBlockCollisions(player, probe).iterator().hasNext();
    }
}
