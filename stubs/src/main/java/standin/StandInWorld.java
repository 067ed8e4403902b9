// Stand-in server: the one world, its time and its entities.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {
    private final StandInServer server;
    private final String name;
    long time;
    final List<StandInEntity> entities = new ArrayList<>();

    StandInWorld(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    void print(String line) {
        server.print(line);
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (StandInEntity e : entities) {
            if (e instanceof Player) players.add((Player) e);
        }
        return players;
    }

    @Override
    public LightningStrike strikeLightningEffect(Location loc) {
        // Only prints a line here, while Bukkit shows players in the world a lightning strike that
        // does no damage.
        print("lightning strikes at " + loc);
        return new StandInEntity.Strike(this, loc.getX());
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        print("dropped " + item + " at " + location);
        return new StandInEntity.Drop(this, location.getX());
    }
}
