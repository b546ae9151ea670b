// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
    private final WorldlyContainer container;
    private final Direction side;

    public WorldlyContainerWrapper(WorldlyContainer container, Direction side) {
        this.container = container;
        this.side = side;
    }

    private int slot(int index) { return container.getSlotsForFace(side)[index]; }

    @Override
    public int size() { return container.getSlotsForFace(side).length; }

    @Override
    public ItemResource getResource(int index) { return ItemResource.of(container.getItem(slot(index))); }

    @Override
    public int getAmountAsInt(int index) { return container.getItem(slot(index)).getCount(); }

    @Override
    public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
        int slot = slot(index);
        ItemStack current = container.getItem(slot);
        ItemStack offered = resource.toStack(amount);
        if (resource.isEmpty() || amount <= 0 || !container.canPlaceItemThroughFace(slot, offered, side) || !container.canPlaceItem(slot, offered)
                || (!current.isEmpty() && !resource.matches(current))) {
            return 0;
        }
        int inserted = Math.min(amount, container.getMaxStackSize(offered) - current.getCount());
        if (inserted > 0) {
            change(slot, resource.toStack(current.getCount() + inserted), transaction);
        }
        return Math.max(0, inserted);
    }

    @Override
    public int extract(int index, ItemResource resource, int amount, Transaction transaction) {
        int slot = slot(index);
        ItemStack current = container.getItem(slot);
        if (current.isEmpty() || amount <= 0 || !resource.matches(current) || !container.canTakeItemThroughFace(slot, current, side)) {
            return 0;
        }
        int extracted = Math.min(amount, current.getCount());
        change(slot, current.copyWithCount(current.getCount() - extracted), transaction);
        return extracted;
    }

    private void change(int slot, ItemStack replacement, Transaction transaction) {
        ItemStack previous = container.getItem(slot).copy();
        container.setItem(slot, replacement);
        transaction.addUndo(() -> container.setItem(slot, previous));
        transaction.addOnCommit(container::setChanged);
    }
}
