/*
 * Spreads Wither from a hit target to the living entities around it. After the type check and
 * ItemAPI.addCooldown pass, the struck entity and every living entity in the 5-block box around
 * it, except the attacker, get the same effect. Nearby players are told their duration, and the
 * attacker receives a count of affected targets.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.questcraftserver.easytitlesapi.Titles;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WitherAOE
{
    public static void handle(Player p, EntityDamageByEntityEvent e)
    {
        if (!(e.getEntity() instanceof LivingEntity) || !ItemAPI.addCooldown(p, CTypes.WITHER_AOE)) return;
        LivingEntity mob = (LivingEntity)e.getEntity();
        // 60 ticks per level, shared by every target; level 2 gives 120 ticks, which is 6 seconds.
        int time = (p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.WITHER_AOE)) * 60);
        mob.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, time, 1, true));
        // Counts only the surrounding entities, not the struck one; hitting a mob with two others
        // nearby reports 2 targets.
        int count = 0;
        for (Entity ent : e.getEntity().getNearbyEntities(5, 5, 5))
        {
            if (ent instanceof LivingEntity && !isSelf(p, ent))
            {
                LivingEntity m = (LivingEntity)ent;
                m.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, time, 1, true));
                count++;
                if (ent instanceof Player)
                {
                    Player target = (Player)ent;
                    if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "You have been withered for " + (time / 20) + " seconds.", target);
                    else target.sendMessage(ChatColor.BLUE + "You have been withered for " + (time / 20) + " seconds.");
                }
            }
        }
        if (ItemAPI.useTitles) Titles.action(ChatColor.YELLOW + "[SpecialEffect] " + ChatColor.AQUA + "You withered " + ChatColor.WHITE + count + ChatColor.AQUA + " targets!", p);
        else p.sendMessage(ChatColor.YELLOW + "[SpecialEffect] " + ChatColor.AQUA + "You withered " + ChatColor.WHITE + count + ChatColor.AQUA + " targets!");
    }

    /**
     * Matches the attacker by name so they are never withered by their own area effect.
     */
    private static boolean isSelf(Player p, Entity e)
    {
        if (e instanceof Player)
        {
            if (((Player)e).getName().equals(p.getName())) return true;
        }
        return false;
    }
}
