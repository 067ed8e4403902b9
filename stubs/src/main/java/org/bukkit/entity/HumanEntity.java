// Stand-in for Bukkit 1.9's org.bukkit.entity.HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
    PlayerInventory getInventory();

    ItemStack getItemInHand();

    String getName();
}
