/*
 * Doubles the event's damage by chance, with the chance set by the DOUBLESTRIKE level on the
 * attacker's main-hand item.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.utils.RandomInt;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DoubleStrike {

    public static void handle(Player p, EntityDamageByEntityEvent e) {
        if (ItemAPI.addCooldown(p, CTypes.DOUBLESTRIKE)) {
            // The cooldown is taken before the roll, so a failed roll still uses it up. The chance
            // is level times 2 percent: level 5 gives 10, so a roll of 10 or below turns 6 damage
            // into 12.
            int chance = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.DOUBLESTRIKE)) * 2;
            if (RandomInt.get(1, 100, true) <= chance) {
                final double dmg = e.getDamage() * 2;
                e.setDamage(dmg);
                if (ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "[2x Strike] " + ChatColor.WHITE + "Double damage! [" + dmg + "]", p);
                else
                    p.sendMessage(ChatColor.BLUE + "[2x Strike] " + ChatColor.WHITE + "Double damage! [" + dmg + "]");
            }
        }
    }
}
