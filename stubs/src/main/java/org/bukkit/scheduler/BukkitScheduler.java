// Stand-in for Bukkit 1.9's org.bukkit.scheduler.BukkitScheduler: what BukkitRunnable hands on to.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
