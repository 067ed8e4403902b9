// Stand-in for Bukkit 1.9's org.bukkit.entity.Item: a dropped item.
package org.bukkit.entity;

public interface Item extends Entity {
}
