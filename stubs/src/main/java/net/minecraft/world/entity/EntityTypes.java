// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EntityTypes, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityTypes {
    public static final EntityType<Player> PLAYER = null;
    protected EntityTypes() {}
}
