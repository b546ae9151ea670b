// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
    }

    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }
    public Block block() { return block; }

    /** Which block shape the ray tests: collision boxes, or outline boxes (what the player sees and aims at). */
    public enum Block {
        COLLIDER, OUTLINE
    }

    /** The stand-in's rays pass through fluids. */
    public enum Fluid {
        NONE
    }
}
