/*
 * On each run, checks every world's time, records whether it is day or night, and tells that
 * world's players when the phase is first seen or changes. The map of last phases is what stops
 * repeat messages between runs. Messages use Titles.action when ItemAPI.useTitles is set, and chat
 * otherwise.
 */
package com.lanmetix.itemapi.utils;

import com.lanmetix.itemapi.ItemAPI;
import com.questcraftserver.easytitlesapi.Titles;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TimeTracker extends BukkitRunnable {

    /**
     * Holds the last announced phase for each world, keyed by world name. It lives only in this
     * instance, so a new task instance announces every world again.
     */
    private final HashMap<String, CYCLE> daynight = new HashMap<>();

    private enum CYCLE {
        DAY,
        NIGHT
    }

    public void run() {
        for (World w : Bukkit.getWorlds()) {
            // Times from 0 to 12000 count as day, so tick 12000 itself is still day.
            if (w.getTime() >= 0 && w.getTime() <= 12000) {
                // A world not yet recorded is announced at once, so its players hear the current
                // phase on the first run.
                if (!daynight.containsKey(w.getName())) {
                    daynight.put(w.getName(), CYCLE.DAY);

                    for (Player p : w.getPlayers()) {
                        if (ItemAPI.useTitles) {
                            Titles.action(ChatColor.BLUE + "Light Seeker weapons are now more powerful!", p);
                        } else {
                            p.sendMessage(ChatColor.BLUE + "Light Seeker weapons are now more powerful!");
                        }
                    }

                } else if (daynight.containsKey(w.getName()) && daynight.get(w.getName()).equals(CYCLE.NIGHT)) {
                    daynight.put(w.getName(), CYCLE.DAY);

                    for (Player p : w.getPlayers()) {
                        if (ItemAPI.useTitles) {
                            Titles.action(ChatColor.BLUE + "Light Seeker weapons are now more powerful!", p);
                        } else {
                            p.sendMessage(ChatColor.BLUE + "Light Seeker weapons are now more powerful!");
                        }


                    }

                }
            } else if (w.getTime() > 12000 && w.getTime() <= 24000) {
                if (!daynight.containsKey(w.getName())) {
                    daynight.put(w.getName(), CYCLE.NIGHT);

                    for (Player p : w.getPlayers()) {
                        if (ItemAPI.useTitles) {
                            Titles.action(ChatColor.BLUE + "Night Bane weapons are now more powerful!", p);
                        } else {
                            p.sendMessage(ChatColor.BLUE + "Night Bane weapons are now more powerful!");
                        }
                    }

                } else if (daynight.containsKey(w.getName()) && daynight.get(w.getName()).equals(CYCLE.DAY)) {
                    daynight.put(w.getName(), CYCLE.NIGHT);

                    for (Player p : w.getPlayers()) {
                        if (ItemAPI.useTitles) {
                            Titles.action(ChatColor.BLUE + "Night Bane weapons are now more powerful!", p);
                        } else {
                            p.sendMessage(ChatColor.BLUE + "Night Bane weapons are now more powerful!");
                        }
                    }

                }
            }
        }

    }

}
