/*
 * Looks up a fixed base damage number for a weapon or tool material, with no state kept. Swords,
 * axes, pickaxes and spades are ranked by tier: diamond, iron, stone, then gold and wood tied
 * lowest.
 */
package com.lanmetix.itemapi.attribs;

import org.bukkit.Material;

public class BaseWeaponDamage {
    public static double get(Material m) {

        // Matching on the name string means a label absent from the Material enum just never
        // matches. A null m throws NullPointerException here.
        switch(m.name()) {

            case "DIAMOND_SWORD":
                return 7;
            case "IRON_SWORD":
                return 6;
            case "GOLD_SWORD":
                return 4;
            case "STONE_SWORD":
                return 5;
            case "WOOD_SWORD":
                return 4;


            case "DIAMOND_AXE":
                return 6;
            case "IRON_AXE":
                return 5;
            case "GOLD_AXE":
                return 3;
            case "STONE_AXE":
                return 4;
            case "WOOD_AXE":
                return 3;

            case "DIAMOND_PICKAXE":
                return 5;
            case "IRON_PICKAXE":
                return 4;
            case "GOLD_PICKAXE":
                return 2;
            case "STONE_PICKAXE":
                return 3;
            case "WOOD_PICKAXE":
                return 2;

            case "DIAMOND_SPADE":
                return 4;
            case "IRON_SPADE":
                return 3;
            case "GOLD_SPADE":
                return 1;
            case "STONE_SPADE":
                return 2;
            case "WOOD_SPADE":
                return 1;

        }

        // Any material not listed, such as a block or armour, gets zero.
        return 0;

    }
}
