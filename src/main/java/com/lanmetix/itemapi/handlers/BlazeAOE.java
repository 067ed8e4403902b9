/*
 * Spreads BLAZE_AOE fire from the hit entity to every living entity within 5 blocks of it on each
 * axis, under one cooldown check and one duration. The attacker is left out of the spread by name,
 * and each player set alight is told how long they burn.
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

public class BlazeAOE {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(e.getEntity() instanceof LivingEntity) {
            if (ItemAPI.addCooldown(p, CTypes.BLAZE_AOE)) {
                LivingEntity mob = (LivingEntity) e.getEntity();
                // Duration is level times 100 ticks, the same for the primary target and every
                // neighbour; level 3 gives 300 ticks, reported as 15 seconds.
                int time = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLAZE_AOE)) * 100;
                mob.setFireTicks(time);
                for(Entity ent : e.getEntity().getNearbyEntities(5,5,5)){
                    if(ent instanceof LivingEntity){
                        if(isSelf(p, ent)) continue;
                        LivingEntity m = (LivingEntity) ent;
                        m.setFireTicks(time);
                        // This runs once for each entity set alight, so the attacker gets one
                        // title per entity, and no chat message when titles are off.
                        if (ItemAPI.useTitles)
                            Titles.action(ChatColor.BLUE + "You set your targets on Fire!", p);
                        if (ent instanceof Player) {
                            Player target = (Player) ent;
                            if (ItemAPI.useTitles)
                                Titles.action(ChatColor.BLUE + "You have been set on fire for " + time / 20 + " seconds.", target);
                            else
                                target.sendMessage(ChatColor.BLUE + "You have been set on fire for " + time / 20 + " seconds.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats an entity as the attacker when it is a player with the same name; non-players never
     * match.
     */
    private static boolean isSelf(Player p, Entity e){
        if(e instanceof Player) return ((Player) e).getName().equals(p.getName());
        return false;
    }
}
