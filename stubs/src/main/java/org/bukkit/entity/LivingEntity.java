// Stand-in for Bukkit 1.9's org.bukkit.entity.LivingEntity (with Damageable's members).
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    boolean addPotionEffect(PotionEffect effect);

    EntityEquipment getEquipment();

    void damage(double amount, Entity source);

    double getHealth();

    double getMaxHealth();

    /** Throws IllegalArgumentException below 0 or above the maximum health. */
    void setHealth(double health);
}
