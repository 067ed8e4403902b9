/*
 * Once the cooldown allows, sets the hit living entity on fire for a time scaled by the BLAZE
 * level on the attacker's main-hand item. It then tells the attacker and, when titles are on, a
 * hit player.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Blaze {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(e.getEntity() instanceof LivingEntity)
            if(ItemAPI.addCooldown(p, CTypes.BLAZE)){
            LivingEntity le = (LivingEntity) e.getEntity();
            // Fire lasts level times 100 ticks; at 20 ticks a second, level 2 gives 200 ticks,
            // shown to a hit player as 10 seconds.
            int time = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLAZE)) * 100;
            le.setFireTicks(time);
                if(ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "You set your target on Fire!", p);
                else
                    p.sendMessage(ChatColor.BLUE + "You set your target on Fire!");
            if(e.getEntity() instanceof Player) {
                Player target = (Player) e.getEntity();
                if(ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "You have been set on fire for " + time/20 + " seconds.", target);
            }
        }
    }
}
