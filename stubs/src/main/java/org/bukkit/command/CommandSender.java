// Stand-in for Bukkit 1.9's org.bukkit.command.CommandSender (with isOp from ServerOperator).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();
}
