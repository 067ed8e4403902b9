// Stand-in for Bukkit 1.9's org.bukkit.scheduler.BukkitTask.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
