/*
 * Adds flat bonus damage equal to the LIGHTSEEKER level during daytime, world time 0 through 12000
 * inclusive.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LightSeeker {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(ItemAPI.addCooldown(p, CTypes.LIGHTSEEKER))
            if ((p.getWorld().getTime() >= 0) && (p.getWorld().getTime() <= 12000)){
                double dmg = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.LIGHTSEEKER));
                e.setDamage(e.getDamage() + dmg);
            }
    }
}
