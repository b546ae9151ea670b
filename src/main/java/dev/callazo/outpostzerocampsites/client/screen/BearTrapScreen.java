// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.client.screen;
import dev.callazo.outpostzerocampsites.menu.BearTrapMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
public class BearTrapScreen extends AbstractContainerScreen<BearTrapMenu> { public BearTrapScreen(BearTrapMenu m, Inventory i, Component t) { super(m, i, t, 176, 120); } }
