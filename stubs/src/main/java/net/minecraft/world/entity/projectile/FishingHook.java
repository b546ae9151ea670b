// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

/**
 * No tick override here, so the hook never checks for water, bites or its owner's distance as
 * Minecraft's hook does.
 */
public class FishingHook extends Entity {
    private final int luck;
    private final int lureSpeed;
    private @Nullable Entity owner;

    public FishingHook(EntityType<? extends FishingHook> type, Level level) {
        this(type, level, 0, 0);
    }

    private FishingHook(EntityType<? extends FishingHook> type, Level level, int luck, int lureSpeed) {
        super(type, level);
        this.luck = Math.max(0, luck);
        this.lureSpeed = Math.max(0, lureSpeed);
    }

    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        this(EntityTypes.FISHING_BOBBER, level, luck, lureSpeed);
        this.owner = player;
        Vec3 look = player.getLookAngle();
        snapTo(player.getX() + look.x * 0.3, player.getEyeY(), player.getZ() + look.z * 0.3, player.getYRot(), player.getXRot());
        setDeltaMovement(look.x * 0.6, look.y * 0.6 + 0.2, look.z * 0.6);
    }

    public @Nullable Entity getOwner() { return owner; }

    @Override
    protected double getDefaultGravity() { return 0.03; }
}
