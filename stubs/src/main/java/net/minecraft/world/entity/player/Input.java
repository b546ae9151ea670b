// Stand-in for Minecraft 26.1: net.minecraft.world.entity.player.Input, only what the mod uses.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Input {
    protected Input() {}
    public boolean jump() { return false; }
    public boolean shift() { return false; }
    public static final Input EMPTY = new Input();
}
