/*
 * Keeps a per-player cache, keyed by UUID, of the summed ABSORB custom-enchantment level across
 * the four armor slots. update recounts the worn armor and stores the total. get returns the
 * stored total and computes it only on the first request for that player. The cached value stays
 * as it is until update is called again.
 */
package com.lanmetix.itemapi;

import com.lanmetix.itemapi.enchants.CTypes;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class AbsorbManager{
    private final HashMap<UUID, Integer> abs;

    public AbsorbManager(){
        abs = new HashMap<>();
    }

    public void update(Player p){
        int absorbLevels = 0;
        if(p.getInventory().getHelmet() != null && p.getInventory().getHelmet().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB))){
            absorbLevels += p.getInventory().getHelmet().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
        }
        if(p.getInventory().getChestplate() != null && p.getInventory().getChestplate().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB))){
            absorbLevels += p.getInventory().getChestplate().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
        }
        if(p.getInventory().getLeggings() != null && p.getInventory().getLeggings().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB))){
            absorbLevels += p.getInventory().getLeggings().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
        }
        if(p.getInventory().getBoots() != null && p.getInventory().getBoots().containsEnchantment(ItemAPI.getCustomEnch(CTypes.ABSORB))){
            absorbLevels += p.getInventory().getBoots().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.ABSORB));
        }
        // Overwrites any earlier total for this player, so repeated calls never accumulate.
        abs.put(p.getUniqueId(), absorbLevels);
    }

    public int get(Player p){
        if(abs.containsKey(p.getUniqueId())){
            return abs.get(p.getUniqueId());
        }
        // On a cache miss, update stores an entry first, so the lookup below cannot return null.
        update(p);
        return abs.get(p.getUniqueId());
    }
}
