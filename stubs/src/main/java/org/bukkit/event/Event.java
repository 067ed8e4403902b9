// Stand-in for Bukkit 1.9's org.bukkit.event.Event.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
