// Stand-in server: an entity in the one world, on a line along x, named for the console.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;

public class StandInEntity implements Entity {
    final StandInWorld world;
    private final String name;
    private final double x;
    private final UUID id = UUID.randomUUID();
    int fireTicks;

    StandInEntity(StandInWorld world, String name, double x) {
        this.world = world;
        this.name = name;
        this.x = x;
    }

    public String getName() {
        return name;
    }

    @Override
    public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
        List<Entity> near = new ArrayList<>();
        for (StandInEntity e : world.entities) {
            // Only x is compared, so dy and dz are ignored, while Bukkit tests a box around the
            // entity on all three axes.
            if (e != this && Math.abs(e.x - x) <= dx) near.add(e);
        }
        return near;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, 0, 0);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
        world.print(name + " is on fire for " + ticks + " ticks");
    }

    /** What the console's show line prints. */
    String state() {
        return name + ": fire " + fireTicks;
    }

    @Override
    public String toString() {
        return name;
    }

    static class Strike extends StandInEntity implements LightningStrike {
        Strike(StandInWorld world, double x) {
            super(world, "lightning", x);
        }
    }

    static class Drop extends StandInEntity implements Item {
        Drop(StandInWorld world, double x) {
            super(world, "item", x);
        }
    }
}
