// Stand-in for Minecraft 26.1: net.minecraft.client.particle.SingleQuadParticle, only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SingleQuadParticle {
    public int age;
    public float friction;
    public boolean hasPhysics;
    public int lifetime;
    public float quadSize;
    public boolean speedUpWhenYMotionIsBlocked;
    public double xd;
    public double yd;
    public double zd;
    public SingleQuadParticle(ClientLevel p0, double p1, double p2, double p3, double p4, double p5, double p6, TextureAtlasSprite p7) {}
    protected SingleQuadParticle() {}
    protected SingleQuadParticle.Layer getLayer() { return null; }
    public float getQuadSize(float p0) { return 0.0F; }
    public static class Layer {
        public static final SingleQuadParticle.Layer OPAQUE = null;
        protected Layer() {}
    }
}
