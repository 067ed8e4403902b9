/*
 * Restores custom enchantments on items taken from an anvil's result slot by reading their lore.
 * Each lore line is checked against the display names of the custom enchantments. On the first
 * match, parseLore schedules a task that reads the level from the rest of the line and applies it
 * through ItemAPI.addEnchantment.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.utils.RomanNumbers;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryClick implements Listener
{
    /**
     * Plugin instance that the delayed task is scheduled under.
     */
    private final ItemAPI main;

    public InventoryClick(ItemAPI plugin)
    {
        main = plugin;
    }
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void anvilClicked(InventoryClickEvent e)
    {
        if (e.getInventory() instanceof AnvilInventory && e.getSlotType().equals(InventoryType.SlotType.RESULT))
        {
            Player p = (Player) e.getWhoClicked();
            ItemStack item = e.getCurrentItem();
            if (item.hasItemMeta() && item.getItemMeta().hasLore())
            {
                for (String s : item.getItemMeta().getLore())
                {
                    for (CTypes c : CTypes.values())
                    {
                        if (ItemAPI.getCustomEnch(c) != null && ChatColor.stripColor(s).contains(ItemAPI.getCustomEnch(c).getDisplayName()))
                        {
                            parseLore(item, s, c, p);
                            // Leaves only the enchantment loop, so each lore line yields at most
                            // one scheduled task while the remaining lines are still checked.
                            break;
                        }
                    }
                }
            }
        }
    }

    // Re-applies the enchantment named in the lore line a few ticks after the anvil result is taken
    private void parseLore(ItemStack item, String s, CTypes c, Player p)
    {
        new BukkitRunnable()
        {
            public void run()
            {
                // Removes the display name from the raw line, then strips colors and spaces. A
                // line made of the name followed by " III" leaves "III" for RomanNumbers.
                String numeral = ChatColor.stripColor(s.replace(ItemAPI.getCustomEnch(c).getDisplayName(), "")).trim();
                int level = RomanNumbers.romanToInt(numeral);
                // A parsed level of zero or less leaves the item unchanged.
                if (level > 0) ItemAPI.addEnchantment(item, c, level);
            }
        }.runTaskLater(main, 5L);
    }
}
