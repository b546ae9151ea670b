package dev.callazo.outpostzerocampsites.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public final class BearClawClimbingHandTransform {

    private BearClawClimbingHandTransform() {
    }

    public static void apply(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, float partialTick) {
        if (!BearClawClimbingClientState.isClinging(player)) {
            return;
        }

        boolean mainHand = arm == player.getMainArm();
        float side = arm == HumanoidArm.RIGHT ? 1.0F : -1.0F;
        double verticalMovement = player.getDeltaMovement().y;
        boolean climbing = Math.abs(verticalMovement) > 0.025D;
        float tickTime = player.tickCount + partialTick;
        float clawPush = 0.012F;
        float clawPlant = mainHand ? 0.012F : 0.012F;
        float clawReach = mainHand ? 0.045F : 0.045F;
        float clawSwing = mainHand ? 0.004F : 0.004F;
        float clawRelease = clawPush - clawReach;
        float clawPull = clawPush + clawSwing;

        float x;
        float y;
        float z;
        float xRotation;
        if (climbing) {
            float direction = verticalMovement < 0.0D ? -1.0F : 1.0F;
            float strokeSpeed = verticalMovement < 0.0D ? 0.42F : 0.55F;
            float armOffset = arm == HumanoidArm.RIGHT ? 0.0F : 0.5F;
            float phase = (tickTime * strokeSpeed / (Mth.TWO_PI) + armOffset) % 1.0F;
            float clawY = direction * 0.075F;
            float plantedY = -direction * 0.010F;
            float reachedZ = -0.045F;
            float plantedZ = 0.006F;
            float reachedPitch = direction * 5.0F;
            float plantedPitch = -direction * 0.75F;

            if (phase < 0.5F) {
                float down = phase * 2.0F;
                if (down < 0.33333334F) {
                    float shift = smoothStep(down / 0.33333334F);
                    x = side * Mth.lerp(shift, clawPull, clawRelease);
                    y = plantedY;
                    z = plantedZ;
                    xRotation = plantedPitch;
                } else if (down < 0.6666667F) {
                    float reach = smoothStep((down - 0.33333334F) / 0.33333334F);
                    x = side * clawRelease;
                    y = Mth.lerp(reach, plantedY, clawY);
                    z = Mth.lerp(reach, plantedZ, reachedZ);
                    xRotation = Mth.lerp(reach, plantedPitch, reachedPitch);
                } else {
                    float pull = smoothStep((down - 0.6666667F) / 0.3333333F);
                    x = side * Mth.lerp(pull, clawRelease, clawPull);
                    y = clawY;
                    z = reachedZ;
                    xRotation = reachedPitch;
                }
            } else {
                float up = smoothStep((phase - 0.5F) * 2.0F);
                x = side * clawPull;
                y = Mth.lerp(up, clawY, plantedY);
                z = Mth.lerp(up, reachedZ, plantedZ);
                xRotation = Mth.lerp(up, reachedPitch, plantedPitch);
            }
        } else {
            float idlePhase = tickTime * 0.12F + (arm == HumanoidArm.RIGHT ? 0.0F : Mth.PI);
            float idle = Mth.sin(idlePhase);
            x = side * (clawPlant + idle * clawSwing);
            y = idle * 0.010F;
            z = -Math.max(0.0F, idle) * 0.006F;
            xRotation = idle * 0.75F;
        }

        poseStack.translate(x, y, z);
        poseStack.rotateDegrees(Axis.XP, xRotation);
    }

    private static float smoothStep(float value) {
        float clamped = Mth.clamp(value, 0.0F, 1.0F);
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }
}
