// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.client;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
public class FishTrapBubbleParticle extends SingleQuadParticle { public FishTrapBubbleParticle(ClientLevel l, double x, double y, double z, SpriteSet s) { super(l, x, y, z, 0, 0, 0, s.first()); } }
