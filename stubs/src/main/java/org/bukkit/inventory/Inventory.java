// Stand-in for Bukkit 1.9's org.bukkit.inventory.Inventory.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    InventoryType getType();
}
