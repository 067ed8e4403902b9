// Stand-in for Bukkit 1.9's org.bukkit.event.inventory.InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event, it holds no view, slot number, click type or cursor, only what its
 * constructor is given.
 */
public class InventoryClickEvent extends Event implements Cancellable {
    private final Inventory inventory;
    private final InventoryType.SlotType slotType;
    private final HumanEntity whoClicked;
    private final ItemStack current;
    private boolean cancel;

    public InventoryClickEvent(Inventory inventory, InventoryType.SlotType slotType, HumanEntity whoClicked, ItemStack current) {
        this.inventory = inventory;
        this.slotType = slotType;
        this.whoClicked = whoClicked;
        this.current = current;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public ItemStack getCurrentItem() {
        return current;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
