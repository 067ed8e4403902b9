// Stand-in for Citizens' net.citizensnpcs.api.npc.NPC: the member that the plug-in calls.
package net.citizensnpcs.api.npc;

import org.bukkit.entity.Entity;

public interface NPC {
    Entity getEntity();
}
