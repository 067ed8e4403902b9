// Stand-in for Bukkit 1.9's org.bukkit.inventory.EntityEquipment: the armour getters.
package org.bukkit.inventory;

public interface EntityEquipment {
    ItemStack getHelmet();

    ItemStack getChestplate();

    ItemStack getLeggings();

    ItemStack getBoots();
}
