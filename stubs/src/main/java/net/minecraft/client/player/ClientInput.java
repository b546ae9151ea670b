// Stand-in for Minecraft 26.1: net.minecraft.client.player.ClientInput, only what the mod uses.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ClientInput {
    public Input keyPresses;
    protected ClientInput() {}
    public Vec2 getMoveVector() { return null; }
}
