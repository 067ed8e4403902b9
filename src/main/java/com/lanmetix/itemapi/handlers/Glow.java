/*
 * Makes an item shine by adding a level-1 enchantment and hiding the enchantment list, and removes
 * both again.
 */
package com.lanmetix.itemapi.handlers;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Glow {

    /**
     * The item shines through the given enchantment at level 1, or Unbreaking where it is null,
     * with its enchantments hidden.
     */
    public static void addGlow(ItemStack item, Enchantment ench){
        // addUnsafeEnchantment skips the check that the enchantment fits the material, so a stick,
        // as in the tests, can glow.
        item.addUnsafeEnchantment(ench == null ? Enchantment.DURABILITY : ench, 1);
        ItemMeta meta = item.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
    }

    public static void removeGlow(ItemStack item, Enchantment ench){
        item.removeEnchantment(ench == null ? Enchantment.DURABILITY : ench);
        ItemMeta meta = item.getItemMeta();
        // The flag is cleared even when other enchantments remain, so those become visible again.
        meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
    }
}
