// Stand-in for Bukkit 1.9's org.bukkit.inventory.meta.ItemMeta: the members that the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
    boolean hasLore();

    /** A copy of the lore, or null where there is none. */
    List<String> getLore();

    void setLore(List<String> lore);

    void addItemFlags(ItemFlag... flags);

    void removeItemFlags(ItemFlag... flags);

    boolean hasItemFlag(ItemFlag flag);
}
