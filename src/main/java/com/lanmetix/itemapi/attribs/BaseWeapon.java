/*
 * Maps tool materials to a fixed base attack damage and attack speed, each through a switch on the
 * material's constant name. The two tables cover the same twenty-five materials across five tiers
 * and five tool kinds. Both fall back to zero for anything else, so callers can treat zero as not
 * a listed tool. Neither method keeps state.
 */
package com.lanmetix.itemapi.attribs;

import org.bukkit.Material;

public class BaseWeapon {

    /**
     * Returns base attack damage for a tool. Any material not listed, including non-tools, gives
     * 0. A null material throws.
     */
    public static int getDamage(Material m){
        // The switch compares m.name() strings, so only constants whose names spell one of these
        // cases exactly are listed; for example DIAMOND_SWORD gives 7 and IRON_AXE gives 9.
        switch(m.name()){
            case "GOLD_AXE":
                return 7;
            case "GOLD_SWORD":
                return 4;
            case "GOLD_PICKAXE":
                return 2;
            case "GOLD_HOE":
                return 1;
            case "GOLD_SPADE":
                return 2;
            case "WOOD_AXE":
                return 7;
            case "WOOD_SWORD":
                return 4;
            case "WOOD_PICKAXE":
                return 2;
            case "WOOD_HOE":
                return 1;
            case "WOOD_SPADE":
                return 2;
            case "STONE_AXE":
                return 9;
            case "STONE_SWORD":
                return 5;
            case "STONE_PICKAXE":
                return 3;
            case "STONE_HOE":
                return 1;
            case "STONE_SPADE":
                return 3;
            case "DIAMOND_AXE":
                return 9;
            case "DIAMOND_SWORD":
                return 7;
            case "DIAMOND_PICKAXE":
                return 5;
            case "DIAMOND_HOE":
                return 1;
            case "DIAMOND_SPADE":
                return 5;
            case "IRON_AXE":
                return 9;
            case "IRON_SWORD":
                return 6;
            case "IRON_PICKAXE":
                return 4;
            case "IRON_HOE":
                return 1;
            case "IRON_SPADE":
                return 4;
            // Armor, blocks and any other material reach here and count as dealing no base damage.
            default:
                return 0;
        }
    }

    /**
     * Returns base attack speed for the same materials; any unlisted material gives 0.0 and a null
     * material throws. Speed depends only on tool kind (axe 0.9, sword 1.6, pickaxe 1.2, spade
     * 4.0), except for hoes, which rise by tier from 1.0 for gold and wood to 2.0, 3.0 and 4.0 for
     * stone, iron and diamond.
     */
    public static double getSpeed(Material m){
        switch(m.name()){
            case "GOLD_AXE":
                return 0.9;
            case "GOLD_SWORD":
                return 1.6;
            case "GOLD_PICKAXE":
                return 1.2;
            case "GOLD_HOE":
                return 1.0;
            case "GOLD_SPADE":
                return 4.0;
            case "WOOD_AXE":
                return 0.9;
            case "WOOD_SWORD":
                return 1.6;
            case "WOOD_PICKAXE":
                return 1.2;
            case "WOOD_HOE":
                return 1.0;
            case "WOOD_SPADE":
                return 4.0;
            case "STONE_AXE":
                return 0.9;
            case "STONE_SWORD":
                return 1.6;
            case "STONE_PICKAXE":
                return 1.2;
            case "STONE_HOE":
                return 2.0;
            case "STONE_SPADE":
                return 4.0;
            case "DIAMOND_AXE":
                return 0.9;
            case "DIAMOND_SWORD":
                return 1.6;
            case "DIAMOND_PICKAXE":
                return 1.2;
            case "DIAMOND_HOE":
                return 4.0;
            case "DIAMOND_SPADE":
                return 4.0;
            case "IRON_AXE":
                return 0.9;
            case "IRON_SWORD":
                return 1.6;
            case "IRON_PICKAXE":
                return 1.2;
            case "IRON_HOE":
                return 3.0;
            case "IRON_SPADE":
                return 4.0;
            default:
                return 0;
        }
    }
}
