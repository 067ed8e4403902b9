/*
 * On join, creates a player manager for the player's UUID through ItemAPI only if none exists, so
 * a returning player keeps the one already registered.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerLogin implements Listener
{
    private final ItemAPI main;

    public PlayerLogin(ItemAPI plugin)
    {
        main = plugin;
    }
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void playerJoin(PlayerJoinEvent e)
    {
        if (!ItemAPI.hasPlayerManager(e.getPlayer().getUniqueId())) ItemAPI.addPlayerManager(e.getPlayer().getUniqueId());
    }
}
