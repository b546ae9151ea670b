// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.EntityType;

public class EntityRenderState {
    /** The stand-in has no light engine: everything is drawn full bright. */
    public static final int FULL_BRIGHT = 0xF000F0;

    public EntityType<?> entityType;
    public double x;
    public double y;
    public double z;
    public float ageInTicks;
    public int lightCoords = FULL_BRIGHT;
    public int outlineColor;
}
