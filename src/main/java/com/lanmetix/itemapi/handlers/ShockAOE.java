/*
 * Deals extra area damage when a player hits a living entity and ItemAPI.addCooldown accepts the
 * hit. The struck target and every living entity near it except the attacker take damage equal to
 * the held item's SHOCK_AOE level, each with a visual-only lightning strike.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ShockAOE
{
    public static void handle(Player p, EntityDamageByEntityEvent e)
    {
        if (!(e.getEntity() instanceof LivingEntity) || !ItemAPI.addCooldown(p, CTypes.SHOCK_AOE)) return;
        double dmg = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.SHOCK_AOE));
        LivingEntity mob = (LivingEntity)e.getEntity();
        mob.getWorld().strikeLightningEffect(mob.getLocation());
        // This is added damage on top of the event's own, credited to p; a level 3 item deals 3
        // more to each victim.
        mob.damage(dmg, p);
        for (Entity ent : e.getEntity().getNearbyEntities(5, 5, 5))
        {
            if (ent instanceof LivingEntity && !isSelf(p, ent))
            {
                LivingEntity m = (LivingEntity)ent;
                m.getWorld().strikeLightningEffect(m.getLocation());
                m.damage(dmg, p);
            }
        }
    }

    /**
     * Compares names so the attacking player stays out of the blast, while other players in range
     * are still hit.
     */
    private static boolean isSelf(Player p, Entity e)
    {
        return e instanceof Player && ((Player) e).getName().equals(p.getName());
    }
}
