// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.menu;
import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class AdvancedBearTrapMenu extends AbstractContainerMenu { public AdvancedBearTrapMenu(int id, Inventory inv, AdvancedBearTrapBlockEntity be) {} public AdvancedBearTrapMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {} }
