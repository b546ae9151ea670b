// Stand-in for Minecraft 26.1.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void pushPose() { poses.push(last().copy()); }

    public void popPose() { poses.pop(); }

    public Pose last() { return poses.peek(); }

    public void translate(double x, double y, double z) {
        last().multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void scale(float x, float y, float z) {
        last().multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void rotateDegrees(Axis axis, float degrees) {
        float rad = (float) Math.toRadians(degrees);
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad), t = 1 - c;
        float x = axis.x, y = axis.y, z = axis.z;
        last().multiply(new float[] {
            t * x * x + c, t * x * y - s * z, t * x * z + s * y, 0,
            t * x * y + s * z, t * y * y + c, t * y * z - s * x, 0,
            t * x * z - s * y, t * y * z + s * x, t * z * z + c, 0,
            0, 0, 0, 1});
    }

    /** One pose: a row-major 4x4 matrix. */
    public static final class Pose {
        /**
         * Holds only this one matrix, unlike Minecraft's PoseStack.Pose, which also keeps a normal
         * matrix that rotations and scaling update.
         */
        private final float[] m;

        private Pose(float[] m) { this.m = m; }

        public Pose copy() { return new Pose(m.clone()); }

        private void multiply(float[] r) {
            float[] out = new float[16];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    float sum = 0;
                    for (int k = 0; k < 4; k++) {
                        sum += m[row * 4 + k] * r[k * 4 + col];
                    }
                    out[row * 4 + col] = sum;
                }
            }
            System.arraycopy(out, 0, m, 0, 16);
        }
    }
}
