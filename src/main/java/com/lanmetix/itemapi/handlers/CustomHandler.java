/*
 * Routes an enchantment name to the handler class for that enchantment, passing along the
 * attacking player and the damage event. Names match the CTypes constants in upper case. The
 * comparison is case-sensitive, so a lower-case name reaches the default and nothing happens.
 */
package com.lanmetix.itemapi.handlers;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CustomHandler {

    public static void handle(String c, Player p, EntityDamageByEntityEvent e){
        switch (c){
            case "ABSORB":
                Absorb.handle(p, e);
                break;
            case "SHIELD":
                Shield.handle(p, e);
                break;
            case "DOUBLESTRIKE":
                DoubleStrike.handle(p, e);
                break;
            case "NIGHTBANE":
                NightBane.handle(p, e);
                break;
            case "LIGHTSEEKER":
                LightSeeker.handle(p, e);
                break;
            case "SLOW":
                Slow.handle(p, e);
                break;
            case "BLAZE":
                Blaze.handle(p, e);
                break;
            case "BLAZE_AOE":
                BlazeAOE.handle(p, e);
                break;
            case "SHOCK":
                Shock.handle(p, e);
                break;
            case "SHOCK_AOE":
                ShockAOE.handle(p, e);
                break;
            case "STRENGTH":
                Strength.handle(p, e);
                break;
            case "LIFESTEAL":
                LifeSteal.handle(p, e);
                break;
            case "POISON":
                Poison.handle(p, e);
                break;
            case "POISON_AOE":
                PoisonAOE.handle(p, e);
                break;
            case "WITHER":
                Wither.handle(p, e);
                break;
            case "WITHER_AOE":
                WitherAOE.handle(p, e);
                break;
            // BLOCKBOON and SUPER are recognised names with no handler here, so a hit with either
            // does nothing and consumes no cooldown.
            case "BLOCKBOON":
                break;
            case "SUPER":
                break;
            // Unknown names are ignored; a null name throws, since switching on a null string
            // does.
            default:
        }
    }
}
