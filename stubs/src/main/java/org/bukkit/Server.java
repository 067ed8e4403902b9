// Stand-in for Bukkit 1.9's org.bukkit.Server: the members that the plug-in and the other stand-ins call.
package org.bukkit;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();

    Logger getLogger();

    List<World> getWorlds();

    BukkitScheduler getScheduler();
}
