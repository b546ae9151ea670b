// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.menu;
import dev.callazo.outpostzerocampsites.block.entity.BearTrapBlockEntity;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class BearTrapMenu extends AbstractContainerMenu { public BearTrapMenu(int id, Inventory inv, BearTrapBlockEntity be) {} public BearTrapMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {} }
