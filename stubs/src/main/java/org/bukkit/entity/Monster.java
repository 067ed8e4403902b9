// Stand-in for Bukkit 1.9's org.bukkit.entity.Monster.
package org.bukkit.entity;

public interface Monster extends LivingEntity {
}
