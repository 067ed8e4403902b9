/*
 * Maps an item's material name to an equipment slot label by substring matching. Weapon and tool
 * names give "mainhand", and armour pieces give their body slot.
 */
package com.lanmetix.itemapi.utils;

import org.bukkit.inventory.ItemStack;

public class ItemType {

    public static String getType (ItemStack i) {
        // The tests run in order, so any material whose name contains "AXE", pickaxes included,
        // returns "mainhand". A null item throws NullPointerException here.
        if (i.getType().toString().contains("AXE")) {
            return "mainhand";
        }
        else if (i.getType().toString().contains("SWORD")) {
            return "mainhand";
        }
        else if (i.getType().toString().contains("SPADE")) {
            return "mainhand";
        }
        else if (i.getType().toString().contains("HOE")) {
            return "mainhand";
        }
        else if (i.getType().toString().contains("BOOTS")) {
            return "feet";
        }
        else if (i.getType().toString().contains("CHESTPLATE")) {
            return "chest";
        }
        else if (i.getType().toString().contains("LEGGINGS")) {
            return "legs";
        }
        else if (i.getType().toString().contains("HELMET")) {
            return "head";
        }
        else {
            // Unmatched materials return null, so callers must handle a missing slot.
            return null;
        }
    }

}
