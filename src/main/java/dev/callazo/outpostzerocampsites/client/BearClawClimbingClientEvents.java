/*
 * Drives bear-claw wall climbing for the local player after every player tick. The shared
 * ledge-grab timer in BearClawClimbingClientState is advanced first. If the player is not
 * clinging, a ledge descent is attempted, which may move them down beside a wall and start a grab.
 * While clinging, the vertical velocity is replaced each tick by a speed picked from sneak, jump
 * and forward input. Horizontal velocity is kept, or zeroed during a grab, and fall distance is
 * reset.
 */
package dev.callazo.outpostzerocampsites.client;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.util.BearClawClimbing;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registered only on the client distribution, where LocalPlayer exists.
 */
@EventBusSubscriber(modid = "outpostzerocampsites", value = Dist.CLIENT)
public final class BearClawClimbingClientEvents {

    private BearClawClimbingClientEvents() {}

    /**
     * Applies bear-claw climbing movement to the local player each tick: climbing up, sliding down
     * while sneaking, or holding still against the wall. Only the local player is handled here.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Remote players' ticks are skipped, so only the controlled player's movement is changed.
        if (!(event.getEntity() instanceof LocalPlayer player)) {
            return;
        }

        // The timer ticks before isClinging is checked, so a grab that expires this tick no longer
        // counts as clinging.
        BearClawClimbingClientState.tick(player);

        if (!BearClawClimbingClientState.isClinging(player)) {
            if (!tryStartLedgeDescent(player)) {
                return;
            }
        }

        Vec3 movement = player.getDeltaMovement();
        Vec2 basicMovement = player.input.getMoveVector();
        double targetY;
        // Sneak takes priority over jump and forward input. Diamond-tipped claws on both hands
        // swap in the faster speed constants.
        if (player.input.keyPresses.shift()) {
            targetY = BearClawClimbing.hasDualDiamondTippedClaws(player)
                    ? OpzcDefaults.DIAMOND_TIPPED_BEAR_CLAW_DESCEND_SPEED
                    : OpzcDefaults.BEAR_CLAW_DESCEND_SPEED;
        } else if (player.input.keyPresses.jump()
                || basicMovement.y > OpzcDefaults.BEAR_CLAW_FORWARD_CLIMB_INPUT_THRESHOLD && BearClawClimbing.isFacingWall(player)) {
            // Climbing needs jump, or forward input above the threshold while facing a wall.
            targetY = BearClawClimbing.hasDualDiamondTippedClaws(player)
                    ? OpzcDefaults.DIAMOND_TIPPED_BEAR_CLAW_CLIMB_SPEED
                    : OpzcDefaults.BEAR_CLAW_CLIMB_SPEED;
        }
        else {
            // Overwriting y with zero each tick cancels gravity, so the player hangs in place.
            targetY = 0;
        }

        if (BearClawClimbingClientState.isLedgeGrabActive(player)) {
            // During a ledge grab the player is held in place horizontally.
            player.setDeltaMovement(0.0, targetY, 0.0);
        }
        else {
            player.setDeltaMovement(movement.x, targetY, movement.z);
        }
        // Clinging never builds up fall damage.
        player.fallDistance = 0.0F;
    }

    private static boolean tryStartLedgeDescent(LocalPlayer player) {
        // A descent starts only while standing on ground, sneaking without jumping, with usable
        // claws.
        if (!BearClawClimbing.canUseClaws(player)
                || !player.onGround()
                || !player.input.keyPresses.shift()
                || player.input.keyPresses.jump()) {
            return false;
        }

        Vec3 outwardDirection = movementDirection(player);
        // Without directional input there is no outward direction to search along.
        if (outwardDirection.lengthSqr() <= 1.0E-6) {
            return false;
        }

        AABB startBox = player.getBoundingBox();
        // The small epsilon keeps the last step despite floating-point drift. With a step of 0.25
        // and a maximum of 1.0, offsets 0.25, 0.5, 0.75 and 1.0 are tried.
        for (double outward = OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_OUTWARD_STEP;
                outward <= OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_MAX_OUTWARD_DISTANCE + 1.0E-6;
                outward += OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_OUTWARD_STEP) {
            AABB edgeBox = startBox.move(outwardDirection.x * outward, 0.0, outwardDirection.z * outward);
            // Positions still over floor are skipped, so the search moves past the ledge edge.
            if (BearClawClimbing.hasFloorSupport(player, edgeBox)) {
                continue;
            }

            // Drops are tried nearest first, and farther outward offsets are tried if no drop
            // fits.
            for (double drop = OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_DROP_STEP;
                    drop <= OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_MAX_DROP + 1.0E-6;
                    drop += OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_DROP_STEP) {
                AABB candidateBox = edgeBox.move(0.0, -drop, 0.0);
                // A spot is accepted only if it is free of collision, touches a wall, and has a
                // wall behind it relative to the outward direction.
                if (player.level().noCollision(player, candidateBox)
                        && BearClawClimbing.isTouchingWall(player, candidateBox)
                        && BearClawClimbing.hasWallBehind(player, candidateBox, outwardDirection)) {
                    player.setPos(
                            player.getX() + outwardDirection.x * outward,
                            player.getY() - drop,
                            player.getZ() + outwardDirection.z * outward);
                    player.setOnGround(false);
                    // The grab makes the next ticks count as clinging even before BearClawClimbing
                    // detects a wall cling.
                    BearClawClimbingClientState.beginLedgeGrab(player);
                    double descendSpeed = BearClawClimbing.hasDualDiamondTippedClaws(player)
                            ? OpzcDefaults.DIAMOND_TIPPED_BEAR_CLAW_DESCEND_SPEED
                            : OpzcDefaults.BEAR_CLAW_DESCEND_SPEED;
                    player.setDeltaMovement(0.0, descendSpeed, 0.0);
                    player.fallDistance = 0.0F;
                    return true;
                }
            }
        }
        // False when no outward offset and drop combination passes the checks.
        return false;
    }

    private static Vec3 movementDirection(LocalPlayer player) {
        Vec2 input = player.input.getMoveVector();
        float forwardImpulse = input.y;
        float leftImpulse = input.x;
        // Dead zone: input at or under the threshold on both axes gives no direction.
        if (Math.abs(forwardImpulse) <= OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_INPUT_THRESHOLD
                && Math.abs(leftImpulse) <= OpzcDefaults.BEAR_CLAW_LEDGE_DESCENT_INPUT_THRESHOLD) {
            return Vec3.ZERO;
        }

        double yaw = Math.toRadians(player.getYRot());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        // Rotates local input by yaw into world X/Z. At yaw 0, forward 1 gives (0, 0, 1). At yaw
        // 90, it gives (-1, 0, 0).
        Vec3 direction = new Vec3(leftImpulse * cos - forwardImpulse * sin, 0.0, forwardImpulse * cos + leftImpulse * sin);
        // Normalizing gives diagonal input the same unit length as straight input.
        return direction.lengthSqr() > 1.0E-6 ? direction.normalize() : Vec3.ZERO;
    }
}
