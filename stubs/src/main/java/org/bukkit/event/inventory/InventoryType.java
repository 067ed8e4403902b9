// Stand-in for Bukkit 1.9's org.bukkit.event.inventory.InventoryType.
package org.bukkit.event.inventory;

public enum InventoryType {
    PLAYER, CRAFTING, ANVIL;

    public enum SlotType {
        RESULT
    }
}
