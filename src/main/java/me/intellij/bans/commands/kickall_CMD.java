/*
 * Kicks every online player with a shared reason taken from all the arguments. There is no
 * exemption check, so a player running it is kicked too. A console line naming the sender is
 * written for each kicked player.
 */
package me.intellij.bans.commands;

import me.intellij.bans.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kickall_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kickall")) {
			if (p.hasPermission("bansystem.kickall")) {
				// At least one reason word is needed. With no arguments only the usage text is
				// sent.
				if (args.length >= 1) {
					for (Player target: Bukkit.getOnlinePlayers()) {

									String reason = "";
									// The reason starts at index 0, since no target name comes
									// first. For example, ["Wartung","jetzt"] becomes "Wartung
									// jetzt". It is rebuilt on every pass of the loop.
									for (int i = 0; i < args.length; i++) {
										reason += args[i] + " ";
									}
									reason = reason.trim();
									target.kickPlayer("§c§lAlle Spieler wurden "
											+ "vom Netzwerk gekickt§8§l!"
											+ "\n§3Grund§8: §b" + reason);

									// This line is inside the loop, so the console gets it once
									// per kicked player and not at all when nobody is online.
									Bukkit.getServer()
											.getConsoleSender()
											.sendMessage(
													Main.prefix
															+ "Der Spieler §e"
															+ p.getName()
															+ " §7hat alle Spieler gekickt§8."
															+ "\n§7Grund§8: §c"
															+ reason);
				}
			}
				else
					p.sendMessage(Main.prefix + "§c/kickall <grund>§8.");
			} else
				p.sendMessage(Main.noPerms);
		}
		// Always returns true, so Bukkit prints no usage of its own.
		return true;
	}
}
