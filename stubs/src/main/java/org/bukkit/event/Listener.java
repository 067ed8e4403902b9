// Stand-in for Bukkit 1.9's org.bukkit.event.Listener.
package org.bukkit.event;

public interface Listener {
}
