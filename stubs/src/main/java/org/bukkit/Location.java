// Stand-in for Bukkit 1.9's org.bukkit.Location: a world and a point in it.
package org.bukkit;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    @Override
    public String toString() {
        // Unlike Bukkit's Location{world=...,x=...} text.
        return world.getName() + " " + x + "," + y + "," + z;
    }
}
