// Stand-in for Minecraft 26.1: net.minecraft.world.Container, only what the mod uses.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface Container {
    static boolean stillValidBlockEntity(RandomizableContainerBlockEntity p0, Player p1) { return false; }
}
