/*
 * Whenever the cooldown allows, grants the attacker an absorption effect scaled by the SHIELD
 * level on the held item.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Shield {

    public static void handle(Player p, EntityDamageByEntityEvent e) {
        int level = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.SHIELD));
        if (ItemAPI.addCooldown(p, CTypes.SHIELD)) {
            // Duration is level times 120 ticks and the amplifier is level times 2; level 2 gives
            // 240 ticks, announced as 12 seconds and 4 hearts.
            p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, level * 120, level * 2, true));
            if (ItemAPI.useTitles)
                Titles.action(ChatColor.BLUE + "Shield activated for " + level * 6 + " seconds or " + level * 2 + " hearts.", p);
            else
                p.sendMessage(ChatColor.BLUE + "Shield activated for " + level * 6 + " seconds or " + level * 2 + " hearts.");
        }
    }
}
