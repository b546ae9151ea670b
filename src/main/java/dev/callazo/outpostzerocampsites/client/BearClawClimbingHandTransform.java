/*
 * Offsets and tilts a first-person arm while the player clings with bear claws. It works in place
 * on the given PoseStack with one translation and one X-axis rotation. When vertical speed exceeds
 * a threshold, each arm follows a looping stroke. The left arm runs half a cycle behind the right,
 * and the stroke flips when descending. Otherwise both arms sway gently in opposite phase.
 * Clinging state, including ledge grabs, comes from BearClawClimbingClientState.
 */
package dev.callazo.outpostzerocampsites.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public final class BearClawClimbingHandTransform {

    private BearClawClimbingHandTransform() {
    }

    public static void apply(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, float partialTick) {
        // Outside a cling the pose is left untouched.
        if (!BearClawClimbingClientState.isClinging(player)) {
            return;
        }

        boolean mainHand = arm == player.getMainArm();
        // side mirrors every lateral offset for the left arm.
        float side = arm == HumanoidArm.RIGHT ? 1.0F : -1.0F;
        double verticalMovement = player.getDeltaMovement().y;
        boolean climbing = Math.abs(verticalMovement) > OpzcDefaults.BEAR_CLAW_FIRST_PERSON_MOVEMENT_THRESHOLD;
        // Adding partialTick keeps the animation smooth between ticks.
        float tickTime = player.tickCount + partialTick;
        float clawPush = 0.012F;
        float clawPlant = mainHand
                ? OpzcDefaults.BEAR_CLAW_FIRST_PERSON_MAIN_HAND_LATERAL_BASE
                : OpzcDefaults.BEAR_CLAW_FIRST_PERSON_OFF_HAND_LATERAL_BASE;
        float clawReach = mainHand
                ? OpzcDefaults.BEAR_CLAW_FIRST_PERSON_MAIN_HAND_LATERAL_REACH
                : OpzcDefaults.BEAR_CLAW_FIRST_PERSON_OFF_HAND_LATERAL_REACH;
        float clawSwing = mainHand
                ? OpzcDefaults.BEAR_CLAW_FIRST_PERSON_MAIN_HAND_LATERAL_PLANTED
                : OpzcDefaults.BEAR_CLAW_FIRST_PERSON_OFF_HAND_LATERAL_PLANTED;
        // clawRelease is the inward lateral offset and clawPull the outward one. The stroke moves
        // x between the two.
        float clawRelease = clawPush - clawReach;
        float clawPull = clawPush + clawSwing;

        float x;
        float y;
        float z;
        float xRotation;
        if (climbing) {
            // When descending, direction flips the vertical and pitch targets, so the stroke
            // reaches downward.
            float direction = verticalMovement < 0.0D ? -1.0F : 1.0F;
            float strokeSpeed = verticalMovement < 0.0D
                    ? OpzcDefaults.BEAR_CLAW_FIRST_PERSON_DESCEND_ANIMATION_SPEED
                    : OpzcDefaults.BEAR_CLAW_FIRST_PERSON_ASCEND_ANIMATION_SPEED;
            float armOffset = arm == HumanoidArm.RIGHT ? 0.0F : 0.5F;
            // The phase wraps into [0, 1). If strokeSpeed / TWO_PI is 0.05, at tickTime 10 the
            // right arm is at phase 0.5 and the left arm at 0.0.
            float phase = (tickTime * strokeSpeed / (Mth.TWO_PI) + armOffset) % 1.0F;
            float clawY = direction * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_VERTICAL_REACH;
            float plantedY = -direction * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_PLANTED_VERTICAL;
            float reachedZ = -OpzcDefaults.BEAR_CLAW_FIRST_PERSON_DEPTH_REACH;
            float plantedZ = OpzcDefaults.BEAR_CLAW_FIRST_PERSON_PLANTED_DEPTH;
            float reachedPitch = direction * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_WRIST_REACH_DEGREES;
            float plantedPitch = -direction * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_PLANTED_WRIST_DEGREES;

            // The first half is split into three stages by down in [0, 1): a sideways shift while
            // planted, a reach along y, z and pitch, then a pull outward. The second half brings
            // the claw back to the planted pose.
            if (phase < 0.5F) {
                float down = phase * 2.0F;
                if (down < OpzcDefaults.BEAR_CLAW_FIRST_PERSON_INWARD_STAGE_END) {
                    float shift = smoothStep(down / OpzcDefaults.BEAR_CLAW_FIRST_PERSON_INWARD_STAGE_END);
                    x = side * Mth.lerp(shift, clawPull, clawRelease);
                    y = plantedY;
                    z = plantedZ;
                    xRotation = plantedPitch;
                } else if (down < OpzcDefaults.BEAR_CLAW_FIRST_PERSON_VERTICAL_STAGE_END) {
                    float reach = smoothStep((down - OpzcDefaults.BEAR_CLAW_FIRST_PERSON_INWARD_STAGE_END)
                            / (OpzcDefaults.BEAR_CLAW_FIRST_PERSON_VERTICAL_STAGE_END
                                    - OpzcDefaults.BEAR_CLAW_FIRST_PERSON_INWARD_STAGE_END));
                    x = side * clawRelease;
                    y = Mth.lerp(reach, plantedY, clawY);
                    z = Mth.lerp(reach, plantedZ, reachedZ);
                    xRotation = Mth.lerp(reach, plantedPitch, reachedPitch);
                } else {
                    float pull = smoothStep((down - OpzcDefaults.BEAR_CLAW_FIRST_PERSON_VERTICAL_STAGE_END)
                            / (1.0F - OpzcDefaults.BEAR_CLAW_FIRST_PERSON_VERTICAL_STAGE_END));
                    x = side * Mth.lerp(pull, clawRelease, clawPull);
                    y = clawY;
                    z = reachedZ;
                    xRotation = reachedPitch;
                }
            } else {
                // The return stroke holds x at clawPull and eases the other values back to
                // planted.
                float up = smoothStep((phase - 0.5F) * 2.0F);
                x = side * clawPull;
                y = Mth.lerp(up, clawY, plantedY);
                z = Mth.lerp(up, reachedZ, plantedZ);
                xRotation = Mth.lerp(up, reachedPitch, plantedPitch);
            }
        } else {
            // The left arm is offset by PI, so the arms sway opposite to each other.
            float idlePhase = tickTime * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_IDLE_SPEED + (arm == HumanoidArm.RIGHT ? 0.0F : Mth.PI);
            float idle = Mth.sin(idlePhase);
            x = side * (clawPlant + idle * clawSwing);
            y = idle * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_IDLE_VERTICAL;
            // Depth only applies on the positive half of the sine, so the arm moves only toward
            // the wall.
            z = -Math.max(0.0F, idle) * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_IDLE_DEPTH;
            xRotation = idle * OpzcDefaults.BEAR_CLAW_FIRST_PERSON_IDLE_WRIST_DEGREES;
        }

        // Translation comes before rotation, so the wrist tilt turns around the already moved
        // position.
        poseStack.translate(x, y, z);
        poseStack.rotateDegrees(Axis.XP, xRotation);
    }

    /**
     * Cubic ease 3t² − 2t³ after clamping to [0, 1]. For example, 0.5 gives 0.5 and 0.25 gives
     * 0.15625.
     */
    private static float smoothStep(float value) {
        float clamped = Mth.clamp(value, 0.0F, 1.0F);
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }
}
