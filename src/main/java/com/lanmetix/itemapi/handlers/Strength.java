/*
 * Gives the attacking player Strength II when they hit a Monster and ItemAPI.addCooldown accepts
 * the hit, with duration scaled by the held item's STRENGTH level.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Strength
{
    public static void handle(Player p, EntityDamageByEntityEvent e)
    {
        // Read before the checks; a level of 0 would give a zero-length effect.
        int level = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.STRENGTH));
        if (!(e.getEntity() instanceof Monster) || !ItemAPI.addCooldown(p, CTypes.STRENGTH)) return;
        // 80 ticks per level matches the 4 seconds per level in the message; level 3 gives 240
        // ticks, shown as 12 seconds.
        p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, level * 80, 1, true));
        if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You are now stronger for " + ChatColor.WHITE + (level * 4) + ChatColor.BLUE + " seconds.", p);
        else p.sendMessage(ChatColor.BLUE + "You are now stronger for " + ChatColor.WHITE + (level * 4) + ChatColor.BLUE + " seconds.");
    }
}
