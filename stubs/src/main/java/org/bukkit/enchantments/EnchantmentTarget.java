// Stand-in for Bukkit 1.9's org.bukkit.enchantments.EnchantmentTarget.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    ALL, TOOL
}
