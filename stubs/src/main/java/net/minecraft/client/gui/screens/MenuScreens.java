// Stand-in for Minecraft 26.1: net.minecraft.client.gui.screens.MenuScreens, only what the mod uses.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MenuScreens {
    protected MenuScreens() {}
    public interface ScreenConstructor<M, U> {
        U create(M p0, Inventory p1, Component p2);
    }
}
