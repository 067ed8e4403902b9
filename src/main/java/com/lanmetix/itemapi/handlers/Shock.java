/*
 * Once the cooldown allows, deals extra damage equal to the SHOCK level to the hit living entity
 * and shows a lightning effect at its location.
 */
package com.lanmetix.itemapi.handlers;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Shock {

    public static void handle(Player p, EntityDamageByEntityEvent e){
        if(ItemAPI.addCooldown(p, CTypes.SHOCK)) {
            if((e.getEntity() instanceof LivingEntity)){
                double dmg = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.SHOCK));
                LivingEntity le = (LivingEntity) e.getEntity();
                // strikeLightningEffect is visual only; the damage comes from the damage call,
                // which credits it to the attacker.
                le.getWorld().strikeLightningEffect(le.getLocation());
                le.damage(dmg, p);
            }
        }
    }
}
