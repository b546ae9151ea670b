// Stand-in for Minecraft 26.1: com.mojang.blaze3d.vertex.PoseStack, only what the mod uses.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PoseStack {
    protected PoseStack() {}
    public void popPose() {}
    public void pushPose() {}
    public void rotateDegrees(Axis p0, float p1) {}
    public void scale(float p0, float p1, float p2) {}
    public void translate(double p0, double p1, double p2) {}
}
