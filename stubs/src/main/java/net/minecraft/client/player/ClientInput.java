// Stand-in for Minecraft 26.1.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

public class ClientInput {
    public Input keyPresses = Input.EMPTY;
    /** x: left impulse, y: forward impulse. */
    public Vec2 moveVector = new Vec2(0.0F, 0.0F);

    public Vec2 getMoveVector() {
        return moveVector;
    }
}
