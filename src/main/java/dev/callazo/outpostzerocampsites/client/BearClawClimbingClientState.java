package dev.callazo.outpostzerocampsites.client;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.util.BearClawClimbing;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Bear-claw climbing state on the client.
 *
 * <p>Also owns the short "ledge grab" hold that starts when the player
 * steps off a ledge to descend along the wall.
 */
public final class BearClawClimbingClientState {

    /**
     * Only one player's grab is tracked at a time.
     */
    private static LocalPlayer ledgeGrabPlayer;
    private static int ledgeGrabTicks;

    private BearClawClimbingClientState() {
    }

    /** True when the player is actively climbing or in a ledge-grab hold. */
    public static boolean isClinging(Player player) {
        return BearClawClimbing.isClinging(player) || isLedgeGrabActive(player);
    }

    /** True during the brief hold immediately after stepping off a ledge. */
    public static boolean isLedgeGrabActive(Player player) {
        // The grab ends early as soon as the claws can no longer be used.
        return player == ledgeGrabPlayer
                && ledgeGrabTicks > 0
                && BearClawClimbing.canUseClaws(player);
    }

    /** Called when the player steps off a ledge; starts the 6-tick ledge-grab hold. */
    public static void beginLedgeGrab(LocalPlayer player) {
        ledgeGrabPlayer = player;
        ledgeGrabTicks = OpzcDefaults.BEAR_CLAW_LEDGE_GRAB_GRACE_TICKS;
    }

    /** Call once per player tick to advance and clear the ledge-grab timer. */
    public static void tick(LocalPlayer player) {
        // A grab held for a different player instance is dropped.
        if (ledgeGrabPlayer != null && ledgeGrabPlayer != player) {
            clearLedgeGrab();
        }
        if (!isLedgeGrabActive(player)) {
            // Clears leftover state once the claws are no longer usable.
            if (ledgeGrabPlayer == player) {
                clearLedgeGrab();
            }
            return;
        }

        // Because tick runs before the clinging check, a grace of N covers the starting tick plus
        // N − 1 later ticks; for example 6 gives 1 + 5.
        ledgeGrabTicks--;
        if (ledgeGrabTicks <= 0) {
            clearLedgeGrab();
        }
    }

    public static void clearLedgeGrab() {
        ledgeGrabPlayer = null;
        ledgeGrabTicks = 0;
    }
}
