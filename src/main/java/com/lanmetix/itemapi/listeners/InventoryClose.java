/*
 * Calls ItemAPI.absorbs.update for a player when they close an inventory of type CRAFTING. MONITOR
 * priority runs it after all other listeners of the close event.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;

public class InventoryClose implements Listener
{
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void invClose(InventoryCloseEvent e)
    {
        if (e.getInventory().getType().equals(InventoryType.CRAFTING))
        {
            Player p = (Player)e.getPlayer();
            ItemAPI.absorbs.update(p);
        }
    }
}
