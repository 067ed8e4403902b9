/*
 * Once the cooldown allows, poisons the hit living entity for a time scaled by the POISON level.
 * It then tells the attacker and, if the target is a player, the target as well.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Poison {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(e.getEntity() instanceof LivingEntity) {
            if (ItemAPI.addCooldown(p, CTypes.POISON)) {
                LivingEntity le = (LivingEntity) e.getEntity();
                // Duration is level times 60 ticks, which is 3 seconds per level; level 3 gives
                // 180 ticks, shown as 9 seconds.
                int time = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.POISON)) * 60;
                // The effect has amplifier 1, one step above the base poison level, and is flagged
                // ambient.
                le.addPotionEffect(new PotionEffect(PotionEffectType.POISON, time, 1, true));
                if (ItemAPI.useTitles)
                    Titles.action(ChatColor.BLUE + "You poisoned your target!", p);
                else
                    p.sendMessage(ChatColor.BLUE + "You poisoned your target!");
                if (e.getEntity() instanceof Player) {
                    Player target = (Player) e.getEntity();
                    if (ItemAPI.useTitles)
                        Titles.action(ChatColor.BLUE + "You have been poisoned for " + time / 20 + " seconds.", target);
                    else
                        target.sendMessage(ChatColor.BLUE + "You have been poisoned for " + time / 20 + " seconds.");
                }
            }
        }
    }
}
