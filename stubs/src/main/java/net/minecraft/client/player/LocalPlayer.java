// Stand-in for Minecraft 26.1.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public ClientInput input = new ClientInput();
    public LocalPlayer(Level level, GameProfile profile) { super(level, profile); }
    public HumanoidArm getMainArm() { return null; }

    /** The keys held move the player: sneak, strafe and forward impulse, jump. */
    @Override
    protected void aiStep() {
        setShiftKeyDown(input.keyPresses.shift());
        xxa = input.getMoveVector().x;
        zza = input.getMoveVector().y;
        jumping = input.keyPresses.jump();
        super.aiStep();
    }
}
