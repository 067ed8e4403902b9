/*
 * Holds one config-defined enchantment's settings under a numeric id and answers Bukkit's
 * Enchantment queries with fixed, permissive values: start level 1, every item target, no
 * conflicts and any item accepted.
 */
package com.lanmetix.itemapi.enchants;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * One enchantment from the config: getName is the upper-case config key that CustomHandler switches
 * on, getDisplayName the name shown in the lore, and the cooldown is in seconds.
 */
public class CustomEnchantment extends Enchantment {
    private final String name;
    private final String display;
    private final int cooldown;
    private final int maxlevel;
    /**
     * False for an enchantment switched off in the config; DisabledEnchantTest shows such an
     * enchantment left out of the /iapi list and refused by the add command.
     */
    private final boolean enable;

    public CustomEnchantment(int id, String name, String display, int cooldown, int maxlevel, boolean enable){
        super(id);
        this.name = name;
        this.display = display;
        this.cooldown = cooldown;
        this.maxlevel = maxlevel;
        this.enable = enable;
    }

    @Override
    public String getName(){
        return name;
    }

    public String getDisplayName(){
        return display;
    }

    public int getCooldown(){
        return cooldown;
    }

    @Override
    public int getMaxLevel(){
        return maxlevel;
    }

    public boolean isActive(){
        return enable;
    }

    @Override
    public int getStartLevel(){
        return 1;
    }

    @Override
    public EnchantmentTarget getItemTarget(){
        return EnchantmentTarget.ALL;
    }

    @Override
    public boolean conflictsWith(Enchantment other){
        // Never reports a conflict, so it can sit beside any other enchantment on the same item.
        return false;
    }

    @Override
    public boolean canEnchantItem(ItemStack item){
        // Accepts every item, so any material can be given the enchantment.
        return true;
    }
}
