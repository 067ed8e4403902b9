// Stand-in for Bukkit 1.9's org.bukkit.block.Block: the members that the plug-in calls.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {
    /** The items this block drops, computed anew on each call. */
    Collection<ItemStack> getDrops();

    World getWorld();

    Location getLocation();
}
