// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.menu;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class FishTrapMenu extends AbstractContainerMenu { public FishTrapMenu(int id, Inventory inv, FishTrapBlockEntity be) {} public FishTrapMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {} }
