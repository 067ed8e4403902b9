/*
 * Adjusts damage dealt to Citizens NPCs. A player attacker holding a DOUBLESTRIKE item may have
 * the damage doubled, and then the NPC's own ABSORB armor levels cut the result by one percent per
 * level. Both steps truncate to whole damage, and the absorb step applies whatever the damager is,
 * so a doubled hit is reduced after doubling.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.utils.RandomInt;

import net.citizensnpcs.api.event.NPCDamageByEntityEvent;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class NPCDamageEnyByEnt implements Listener
{
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void entityDamage(NPCDamageByEntityEvent e)
    {
        if (e.getDamager() instanceof Player)
        {
            Player p = (Player)e.getDamager();
            if (p.getInventory().getItemInMainHand().containsEnchantment(ItemAPI.getCustomEnch(CTypes.DOUBLESTRIKE)))
            {
                // 2 per level: level 5 gives 10, so a roll of 10 or less from RandomInt.get(1,
                // 100, true) doubles the hit.
                int chance = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.DOUBLESTRIKE)) * 2;
                if (RandomInt.get(1, 100, true) <= chance)
                {
                    // The cast truncates, so 7.5 damage becomes 15 and 3.3 becomes 6.
                    e.setDamage((int) (e.getDamage() * 2.0));
                    p.sendMessage(ChatColor.BLUE + "[2X Strike] " + ChatColor.WHITE + " [" + e.getDamage() + "]");
                }
            }
        }
        if (e.getNPC().getEntity() instanceof LivingEntity)
        {
            LivingEntity le = (LivingEntity) e.getNPC().getEntity();
            // Summed over helmet, chestplate, leggings and boots; empty slots are skipped.
            int absorbLevels = 0;
            if (le.getEquipment().getHelmet() != null)
            {
                if (le.getEquipment().getHelmet().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB)))
                {
                    absorbLevels += le.getEquipment().getHelmet().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
                }
            }
            if (le.getEquipment().getChestplate() != null)
            {
                if (le.getEquipment().getChestplate().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB)))
                {
                    absorbLevels += le.getEquipment().getChestplate().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
                }
            }
            if (le.getEquipment().getLeggings() != null)
            {
                if (le.getEquipment().getLeggings().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB)))
                {
                    absorbLevels += le.getEquipment().getLeggings().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
                }
            }
            if (le.getEquipment().getBoots() != null)
            {
                if (le.getEquipment().getBoots().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB)))
                {
                    absorbLevels += le.getEquipment().getBoots().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
                }
            }
            if (absorbLevels > 0)
            {
                double base = e.getDamage();
                // One percent per summed level: with 10 levels a hit of 20 loses 2 and becomes 18.
                // The cast drops any fraction, so 7.5 with 3 levels becomes 7.
                double pct = absorbLevels * 0.01;
                double absorbed = e.getDamage() * pct;
                e.setDamage((int) (base - absorbed));
            }
        }
    }
}
