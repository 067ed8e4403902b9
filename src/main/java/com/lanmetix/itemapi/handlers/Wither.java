/*
 * Withers the living entity a player hits once ItemAPI.addCooldown accepts the hit. It reports
 * this to the attacker, and to a player target, via title or chat per ItemAPI.useTitles.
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

public class Wither
{
    public static void handle(Player p, EntityDamageByEntityEvent e)
    {
        // The living-entity check short-circuits first, so addCooldown is only called for living
        // targets.
        if (!(e.getEntity() instanceof LivingEntity) || !ItemAPI.addCooldown(p, CTypes.WITHER)) return;
        LivingEntity le = (LivingEntity)e.getEntity();
        // Duration is 60 ticks per WITHER level: level 4 gives 240 ticks, which the target sees as
        // 12 seconds. Amplifier 1 means Wither II.
        int time = (p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.WITHER)) * 60);
        le.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, time, 1, true));
        if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You withered your target!", p);
        else p.sendMessage(ChatColor.BLUE + "You withered your target!");
        if (e.getEntity() instanceof Player)
        {
            Player target = (Player)e.getEntity();
            if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You have been withered for " + (time / 20) + " seconds.", target);
            else target.sendMessage(ChatColor.BLUE + "You have been withered for " + (time / 20) + " seconds.");
        }
    }
}
