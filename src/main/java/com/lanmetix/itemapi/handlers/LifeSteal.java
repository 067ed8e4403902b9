/*
 * Heals the attacker by a share of the damage dealt when they hit a monster or a player, using the
 * LIFESTEAL level and the configured steal percentage.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.enchants.CustomEnchantManager;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LifeSteal {

    public static void handle(Player p, EntityDamageByEntityEvent e) {
        if ((e.getEntity() instanceof Monster) || (e.getEntity() instanceof Player))
            if (ItemAPI.addCooldown(p, CTypes.LIFESTEAL)) {
                // The amount stolen is level times percent over 100 times damage, truncated: level
                // 2, 10 percent and 8 damage give 1.6, healed as 1. Before buildEnchants runs the
                // percentage is 0, so nothing is stolen.
                int steal = (int) ((p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.LIFESTEAL))
                        * (CustomEnchantManager.getLifeStealPct()/100) * e.getDamage()));
                if(ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "You stole " + ChatColor.WHITE + steal + ChatColor.BLUE + " life.", p);
                else
                    p.sendMessage(ChatColor.BLUE + "You stole " + ChatColor.WHITE + steal + ChatColor.BLUE + " life.");
                // Healing is capped at the player's maximum health.
                if ((p.getHealth() + steal) > p.getMaxHealth())
                    p.setHealth(p.getMaxHealth());
                else
                    p.setHealth(p.getHealth() + steal);
            }
    }
}
