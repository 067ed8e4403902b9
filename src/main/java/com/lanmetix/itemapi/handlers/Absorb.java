/*
 * When the ABSORB cooldown allows, reduces incoming damage by the player's absorb percentage and
 * reports the amount absorbed. It returns the new damage figure and leaves the event's own damage
 * as it was.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Absorb {

    public static double handle(Player p, EntityDamageByEntityEvent e){
        if(ItemAPI.addCooldown(p, CTypes.ABSORB)){
            // absorbs.get works the total out on a player's first lookup, so it is never null.
            if(ItemAPI.absorbs.get(p) > 0) {
                double base = e.getDamage();
                double pct = ItemAPI.absorbs.get(p) * .01;
                // The absorbed amount is truncated to a whole number: 10 damage at 25 percent
                // gives 2.5, stored as 2.0, so 8 is returned.
                double absorbed = (int) (e.getDamage() * pct);
                if (ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "[Absorb] " + ChatColor.WHITE + "Absorbed " + ChatColor.GREEN + ItemAPI.absorbs.get(p) + ChatColor.WHITE + "% | " + ChatColor.GREEN + absorbed + ChatColor.WHITE + " dmg", p);
                else
                    p.sendMessage(ChatColor.BLUE + "[Absorb] " + ChatColor.WHITE + "Absorbed " + ChatColor.GREEN + ItemAPI.absorbs.get(p) + ChatColor.WHITE + "% | " + ChatColor.GREEN + absorbed + ChatColor.WHITE + " dmg");
                return base - absorbed;
            } else {
                return e.getDamage();
            }
        } else {
            // When the cooldown refuses, the damage passes through unchanged.
            return e.getDamage();
        }
    }
}
