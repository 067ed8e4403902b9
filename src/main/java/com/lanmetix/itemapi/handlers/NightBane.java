/*
 * Once the cooldown allows, adds flat bonus damage equal to the NIGHTBANE level during world time
 * 12000 through 24000 inclusive.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class NightBane {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(ItemAPI.addCooldown(p, CTypes.NIGHTBANE))
            if ((p.getWorld().getTime() >= 12000) && (p.getWorld().getTime() <= 24000)) {
                // Level 3 turns 6 damage into 9; level 0 adds nothing.
                double dmg = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.NIGHTBANE));
                e.setDamage(e.getDamage() + dmg);
            }
    }
}
