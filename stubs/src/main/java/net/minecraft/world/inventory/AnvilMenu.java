// Stand-in for Minecraft 26.1.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class AnvilMenu extends AbstractContainerMenu {
    public static final int INPUT_SLOT = 0;
    public static final int ADDITIONAL_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    private final Player player;
    private final Container inputSlots = new SimpleContainer(2) {
        @Override
        public void setChanged() {
            slotsChanged(this);
        }
    };
    private final Container resultSlots = new SimpleContainer(1);
    private int repairItemCountCost;

    public AnvilMenu(int containerId, Inventory inventory) {
        super(MenuType.ANVIL, containerId);
        this.player = inventory.player;
        addSlot(new Slot(inputSlots, INPUT_SLOT, 27, 47));
        addSlot(new Slot(inputSlots, ADDITIONAL_SLOT, 76, 47));
        addSlot(new Slot(resultSlots, 0, 134, 47) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player taker, ItemStack stack) {
                // Costs no experience levels and never damages the anvil, unlike Minecraft's
                // anvil, which also refuses the take when the player lacks the levels.
                takeResult();
            }
        });
        addStandardInventorySlots(inventory, 8, 84);
    }

    @Override
    public void slotsChanged(Container container) {
        super.slotsChanged(container);
        if (container == inputSlots) {
            createResult();
        }
    }

    /** Posts AnvilUpdateEvent (cancelled: no result), then repairs or combines. */
    public void createResult() {
        ItemStack left = inputSlots.getItem(INPUT_SLOT);
        ItemStack right = inputSlots.getItem(ADDITIONAL_SLOT);
        repairItemCountCost = 0;
        resultSlots.setItem(0, ItemStack.EMPTY);
        if (left.isEmpty() || right.isEmpty() || NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right, player)).isCanceled()) {
            return;
        }
        // Only repairs and durability merges are made here, with no level cost, renaming or
        // enchantment combining as Minecraft's anvil does.
        ItemStack result = left.copy();
        if (result.isDamageableItem() && left.isValidRepairItem(right)) {
            int repair = Math.min(result.getDamageValue(), result.getMaxDamage() / 4);
            if (repair <= 0) {
                return;
            }
            int used = 0;
            while (repair > 0 && used < right.getCount()) {
                result.setDamageValue(result.getDamageValue() - repair);
                repair = Math.min(result.getDamageValue(), result.getMaxDamage() / 4);
                used++;
            }
            repairItemCountCost = used;
        } else if (result.isDamageableItem() && right.is(left.getItem())) {
            int durability = left.getMaxDamage() - left.getDamageValue() + right.getMaxDamage() - right.getDamageValue() + result.getMaxDamage() * 12 / 100;
            int damage = Math.max(0, result.getMaxDamage() - durability);
            if (damage >= left.getDamageValue()) {
                return;
            }
            result.setDamageValue(damage);
        } else {
            return;
        }
        resultSlots.setItem(0, result);
    }

    private void takeResult() {
        int cost = repairItemCountCost;
        inputSlots.setItem(INPUT_SLOT, ItemStack.EMPTY);
        ItemStack right = inputSlots.getItem(ADDITIONAL_SLOT);
        if (cost > 0 && right.getCount() > cost) {
            right.shrink(cost);
            inputSlots.setItem(ADDITIONAL_SLOT, right);
        } else {
            inputSlots.setItem(ADDITIONAL_SLOT, ItemStack.EMPTY);
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        boolean done = index <= RESULT_SLOT
                ? moveItemStackTo(stack, RESULT_SLOT + 1, slots.size(), true)
                : moveItemStackTo(stack, INPUT_SLOT, RESULT_SLOT, false);
        if (!done) {
            return ItemStack.EMPTY;
        }
        if (index == RESULT_SLOT) {
            slot.onTake(player, moved);
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return moved;
    }

    @Override
    public boolean stillValid(Player player) { return true; }
}
