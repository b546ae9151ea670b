// Stand-in for Minecraft 26.1: net.minecraft.world.entity.player.Abilities, only what the mod uses.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Abilities {
    public boolean flying;
    public boolean instabuild;
    protected Abilities() {}
}
