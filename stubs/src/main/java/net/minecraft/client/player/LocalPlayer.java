// Stand-in for Minecraft 26.1.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public ClientInput input;
    public LocalPlayer(Level level, GameProfile profile) { super(level, profile); }
    public HumanoidArm getMainArm() { return null; }
}
