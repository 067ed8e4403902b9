/*
 * Gives a chance of a second copy of certain item drops when a player breaks a block while holding
 * a BLOCKBOON item. The constructor fills the list of qualifying drop types. On each break that
 * has drops, one roll against 5 per enchantment level decides whether every qualifying drop stack
 * is spawned again and announced.
 */
package com.lanmetix.itemapi.listeners;

import com.lanmetix.itemapi.ItemAPI;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.utils.RandomInt;
import com.questcraftserver.easytitlesapi.Titles;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreak implements Listener
{
    /**
     * Drop item types eligible for doubling; other drops from the same block are never duplicated.
     */
    List<Material> drops = new ArrayList<Material>();
    public BlockBreak()
    {
        fillblocks();
    }

    /**
     * LOWEST priority with ignoreCancelled rolls the bonus before later listeners run. The extra
     * item is spawned at once, so a later cancel of the break does not take it back.
     */
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void blockBreak(BlockBreakEvent e)
    {
        Player p = e.getPlayer();
        if (e.getBlock().getDrops().size() > 0)
        {
            if (p.getItemInHand().containsEnchantment(ItemAPI.getCustomEnch(CTypes.BLOCKBOON)))
            {
                // 5 per level: level 4 gives 20, so the roll from RandomInt.get(1, 100, true) must
                // be 20 or below.
                int chance = p.getInventory().getItemInMainHand().getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLOCKBOON)) * 5;
                if (RandomInt.get(1, 100, true) <= chance)
                {
                    for (ItemStack i : e.getBlock().getDrops())
                    {
                        if (drops.contains(i.getType()))
                        {
                            // The server computes the drops anew on each call, so the extra stack is
                            // dropped into the world at the block.
                            e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), i);
                            // One message per doubled stack, naming its material.
                            if (ItemAPI.useTitles) Titles.action(ChatColor.BLUE + "[Boon] " + ChatColor.WHITE + "Double drop of " + i.getType().name(), p);
                            else p.sendMessage(ChatColor.BLUE + "[Boon] " + ChatColor.WHITE + "Double drop of " + i.getType().name());
                        }
                    }
                }
            }
        }
    }

    private void fillblocks()
    {
        drops.add(Material.COAL);
        drops.add(Material.REDSTONE);
        drops.add(Material.GLOWSTONE_DUST);
        drops.add(Material.EMERALD);
        drops.add(Material.DIAMOND);
    }
}
