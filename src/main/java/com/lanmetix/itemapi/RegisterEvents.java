/*
 * Registers the plugin's six event listeners with the server's plugin manager, each owned by the
 * plugin passed in. ItemAPI.onEnable calls load after building the custom enchantments.
 */
package com.lanmetix.itemapi;

import com.lanmetix.itemapi.listeners.BlockBreak;
import com.lanmetix.itemapi.listeners.DamageEntityByEntity;
import com.lanmetix.itemapi.listeners.InventoryClick;
import com.lanmetix.itemapi.listeners.InventoryClose;
import com.lanmetix.itemapi.listeners.NPCDamageEnyByEnt;
import com.lanmetix.itemapi.listeners.PlayerLogin;

public class RegisterEvents {
    public static void load(ItemAPI main){
        main.getServer().getPluginManager().registerEvents(new BlockBreak(), main);
        main.getServer().getPluginManager().registerEvents(new DamageEntityByEntity(), main);
        // Only InventoryClick and PlayerLogin are given the plugin instance.
        main.getServer().getPluginManager().registerEvents(new InventoryClick(main), main);
        main.getServer().getPluginManager().registerEvents(new InventoryClose(), main);
        main.getServer().getPluginManager().registerEvents(new NPCDamageEnyByEnt(), main);
        main.getServer().getPluginManager().registerEvents(new PlayerLogin(main), main);
    }

}
