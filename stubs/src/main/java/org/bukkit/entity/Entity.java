// Stand-in for Bukkit 1.9's org.bukkit.entity.Entity: the members that the plug-in calls.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    /** The other entities within x, y and z blocks of this one, itself left out. */
    List<Entity> getNearbyEntities(double x, double y, double z);

    Location getLocation();

    World getWorld();

    UUID getUniqueId();

    void setFireTicks(int ticks);
}
