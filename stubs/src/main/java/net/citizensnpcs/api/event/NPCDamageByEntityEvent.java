// Stand-in for Citizens' net.citizensnpcs.api.event.NPCDamageByEntityEvent: it wraps the
// EntityDamageByEntityEvent that hit the NPC, so damage and cancelling go through to that event.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Extends Event directly, unlike Citizens, where this class extends NPCDamageEvent.
 */
public class NPCDamageByEntityEvent extends Event implements Cancellable {
    private final NPC npc;
    private final EntityDamageByEntityEvent event;

    public NPCDamageByEntityEvent(NPC npc, EntityDamageByEntityEvent event) {
        this.npc = npc;
        this.event = event;
    }

    public NPC getNPC() {
        return npc;
    }

    public Entity getDamager() {
        return event.getDamager();
    }

    public double getDamage() {
        return event.getDamage();
    }

    public void setDamage(double damage) {
        event.setDamage(damage);
    }

    @Override
    public boolean isCancelled() {
        return event.isCancelled();
    }

    @Override
    public void setCancelled(boolean cancel) {
        event.setCancelled(cancel);
    }
}
