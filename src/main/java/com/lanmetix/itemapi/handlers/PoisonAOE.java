/*
 * Poisons the hit living entity and every other living entity within 5 blocks of it on each axis,
 * all for one shared duration. It tells each poisoned player and reports a count to the attacker.
 * One cooldown check covers the whole spread, and the attacker is left out by name.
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

public class PoisonAOE {

    public static void handle(Player p, EntityDamageByEntityEvent e) {
        if (e.getEntity() instanceof LivingEntity){
            if (ItemAPI.addCooldown(p, CTypes.POISON_AOE)) {
                    LivingEntity mob = (LivingEntity) e.getEntity();
                    // Duration is level times 60 ticks for everyone; level 2 gives 120 ticks,
                    // reported to players as 6 seconds.
                    int time = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.POISON_AOE)) * 60;
                    mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, time, 1, true));
                    // count covers only the neighbours, not the entity that was hit: poisoning the
                    // target and two nearby mobs reports 2 targets, and a lone target reports 0.
                    int count = 0;
                    for(Entity ent : e.getEntity().getNearbyEntities(5,5,5)){
                        if(ent instanceof LivingEntity){
                            if(isSelf(p, ent)) continue;
                            LivingEntity m = (LivingEntity) ent;
                            m.addPotionEffect(new PotionEffect(PotionEffectType.POISON, time, 1, true));
                            count++;
                            if (ent instanceof Player) {
                                Player target = (Player) ent;
                                if (ItemAPI.useTitles)
                                    Titles.action(ChatColor.BLUE + "You have been poisoned for " + time / 20 + " seconds.", target);
                                else
                                    target.sendMessage(ChatColor.BLUE + "You have been poisoned for " + time / 20 + " seconds.");
                            }
                        }
                    }
                // The summary goes out after the loop whether or not any neighbour was poisoned.
                if (ItemAPI.useTitles)
                    Titles.action(ChatColor.YELLOW + "[SpecialEffect] " + ChatColor.AQUA + "You poisoned " + ChatColor.WHITE + count + ChatColor.AQUA + " targets!", p);
                else
                    p.sendMessage(ChatColor.YELLOW + "[SpecialEffect] " + ChatColor.AQUA + "You poisoned " + ChatColor.WHITE + count + ChatColor.AQUA + " targets!");
            }
        }
    }

    /**
     * Matches the attacker by player name; non-player entities never match.
     */
    private static boolean isSelf(Player p, Entity e){
        if(e instanceof Player) return ((Player) e).getName().equals(p.getName());
        return false;
    }
}
