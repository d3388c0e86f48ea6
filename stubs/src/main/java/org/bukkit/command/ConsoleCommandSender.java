// Stand-in for the Bukkit API of a Minecraft server: only what BanSystem calls (see README).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
