/*
 * Records, per enchantment type, the epoch-millisecond time an effect last fired, and decides
 * whether enough of that type's configured cooldown has passed for it to fire again.
 */
package com.lanmetix.itemapi.cooldown;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;

import java.util.HashMap;

public class CoolDownManager {

    private final HashMap<CTypes, Long> cd = new HashMap<>();

    public CoolDownManager(){
        // Only enabled enchantments get a key here; add takes its else branch for any other.
        for(CTypes c : CTypes.values()){
            if(ItemAPI.getCustomEnch(c) == null) continue;
            long time = ItemAPI.getCustomEnch(c).getCooldown() * 1000;
            this.cd.put(c, time);
        }
    }

    public Boolean add(CTypes c){
        // Cooldown is configured in seconds, so a cooldown of 3 gives 3000 ms; a call 2500 ms
        // after the last success returns false and leaves the stored time as it was.
        int time = ItemAPI.getCustomEnch(c).getCooldown() * 1000;
        if(cd.containsKey(c)){
            if(System.currentTimeMillis() - cd.get(c) > time){
                cd.put(c, System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        } else {
            cd.put(c, System.currentTimeMillis());
            return true;
        }
    }

    public int remainingCooldown(){
        return 0;
    }
}
