// Stand-in for Bukkit 1.9's org.bukkit.World: the members that the plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface World {
    long getTime();

    String getName();

    List<Player> getPlayers();

    LightningStrike strikeLightningEffect(Location loc);

    Item dropItemNaturally(Location location, ItemStack item);
}
