/*
 * Routes player-involved entity damage through the custom enchantment system. Damage to a player
 * whose absorb value is above zero is replaced by Absorb.handle's result. Then each active custom
 * enchantment on the attacker's held item is dispatched by name to CustomHandler.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.enchants.CustomEnchantment;
import com.lanmetix.itemapi.handlers.Absorb;
import com.lanmetix.itemapi.handlers.CustomHandler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageEntityByEntity implements Listener
{
    /**
     * Built once in the constructor, so only enchantments that exist and are active at that moment
     * are ever dispatched.
     */
    private final List<CustomEnchantment> enchants = new ArrayList<>();
    
    public DamageEntityByEntity()
    {
        for (CTypes c : CTypes.values())
        {
            if (ItemAPI.getCustomEnch(c) != null && ItemAPI.getCustomEnch(c).isActive())
            {
                enchants.add(ItemAPI.getCustomEnch(c));
            }
        }
    }
    
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void entityDamage(EntityDamageByEntityEvent e)
    {
        if (e.getEntity() instanceof Player)
        {
            // Absorb runs first, so the event already carries the reduced damage when
            // CustomHandler receives it.
            if (ItemAPI.absorbs.get((Player) e.getEntity()) > 0) e.setDamage(Absorb.handle((Player)e.getEntity(), e));
        }
        if (e.getDamager() instanceof Player)
        {
            Player p = (Player)e.getDamager();
            for (Enchantment ench : p.getItemInHand().getEnchantments().keySet())
            {
                if (ench instanceof CustomEnchantment)
                {
                    if (enchants.contains(ench))
                    {
                        // Sent to the attacker on every dispatch, once per matching enchantment
                        // per hit.
                        p.sendMessage("Handled enchantment: " + ench.getName());
                        CustomHandler.handle(ench.getName(), p, e);
                    }
                }
            }
        }
    }
}
