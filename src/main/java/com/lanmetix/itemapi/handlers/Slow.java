/*
 * Applies Slowness to the target of a player's hit when ItemAPI.addCooldown accepts it. It then
 * tells the attacker, and the target too if it is a player, by action-bar title or chat depending
 * on ItemAPI.useTitles.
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

public class Slow
{
    public static void handle(Player p, EntityDamageByEntityEvent e)
    {
        // addCooldown is called before the type check, so it runs even when the hit entity is not
        // living.
        if (!ItemAPI.addCooldown(p, CTypes.SLOW)) return;

        if (e.getEntity() instanceof LivingEntity)
        {
            LivingEntity le = (LivingEntity)e.getEntity();
            // Duration is 60 ticks per enchantment level: level 2 gives 120 ticks, reported as 120
            // / 20 = 6 seconds. Amplifier 1 is Slowness II.
            int time = (p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.SLOW)) * 60);
            le.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, time, 1, true));
            if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You slowed your target!", p);
            else p.sendMessage(ChatColor.BLUE + "You slowed your target!");
            if (e.getEntity() instanceof Player)
            {
                Player target = (Player)e.getEntity();
                if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You speed is slowed for " + (time / 20) + " seconds.", target);
                else target.sendMessage(ChatColor.BLUE + "You speed is slowed for " + (time / 20) + " seconds.");
            }
        }
    }
}
