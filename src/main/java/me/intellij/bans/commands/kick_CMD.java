/*
 * Kicks one online player with a reason made of every word after the name. Players with the exempt
 * permission cannot be kicked, and both sides are told about the attempt. After a kick, the
 * console and every player holding the notify permission get the same summary.
 */
package me.intellij.bans.commands;

import me.intellij.bans.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kick_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (p.hasPermission("bansystem.kick")) {
				// At least a name plus one reason word is required. "/kick Alex" alone gets the
				// usage text.
				if (args.length >= 2) {
					// Only an exact name of a player who is online matches. A null result leads to
					// the not-online message.
					Player target = Bukkit.getPlayerExact(args[0]);
					if (target != null) {
						if (!target.hasPermission("bansystem.kick.exempt")) {
							String reason = "";
							// Words from index 1 onward are joined with one trailing space each.
							// For example, ["Alex","spam","links"] becomes "spam links " and then
							// "spam links" after trim.
							for (int i = 1; i < args.length; i++) {
								reason += args[i] + " ";
							}
							reason = reason.trim();
							// The kick message goes to the target's disconnect screen. The
							// broadcasts after it reuse the same reason string.
							target.kickPlayer("§c§lDu wurdest "
									+ "vom Netzwerk gekickt§8§l!"
									+ "\n§3Grund§8: §b" + reason);

							Bukkit.getServer()
									.getConsoleSender()
									.sendMessage(
											Main.prefix + "Der Spieler "
													+ p.getName()
													+ " §7hat den Spieler §e"
													+ target.getName()
													+ " §7gekickt§8."
													+ "\n§7Grund§8: §c"
													+ reason);
							for (Player all : Bukkit.getOnlinePlayers()) {
								// Only holders of bansystem.notify are told, and the sender is
								// included if they hold it.
								if (all.hasPermission("bansystem.notify")) {
									all.sendMessage(Main.prefix
											+ "Der Spieler " + p.getName()
											+ " §7hat den Spieler §e"
											+ target.getName() + " §7gekickt§8."
											+ "\n§7Grund§8: §c" + reason);
								}
							}
						} else {
							// An exempt target stays online but is told who tried to kick them.
							p.sendMessage(Main.prefix
									+ "§cDu kannst diesen Spieler nicht kicken§8!");
							target.sendMessage(Main.prefix + "Der Spieler §c"
									+ p.getName()
									+ " §7hat versucht dich zu kicken§8.");
						}
					} else {
						p.sendMessage(Main.notOn);
					}
				} else
					p.sendMessage(Main.prefix + "§c/kick <spieler> <grund>§8.");
			} else
				p.sendMessage(Main.noPerms);
		}
		return true;
	}
}
