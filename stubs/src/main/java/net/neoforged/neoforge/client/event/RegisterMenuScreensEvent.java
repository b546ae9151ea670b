// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.event.RegisterMenuScreensEvent, only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterMenuScreensEvent {
    protected RegisterMenuScreensEvent() {}
    public <M, U> void register(MenuType<? extends M> p0, MenuScreens.ScreenConstructor<M,U> p1) {}
}
