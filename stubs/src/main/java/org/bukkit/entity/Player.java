// Stand-in for Bukkit 1.9's org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
}
