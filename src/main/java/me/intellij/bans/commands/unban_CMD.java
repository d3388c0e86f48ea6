/*
 * Lifts a ban with /unban <name>: both ban files of the player's UUID, permanent and temporary,
 * are deleted. The console and every player holding the notify permission are told.
 */
package me.intellij.bans.commands;

import java.io.File;
import java.util.UUID;

import me.intellij.bans.main.Main;
import me.intellij.bans.util.Utility;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Both ban folders are checked, and either file is enough for an unban.
 */
public class unban_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("unban")) {
			if (p.hasPermission("bansystem.unban")) {
				if (args.length == 1) {
					// The UUID is looked up by name, so the two paths below are the ones
					// BanManager builds for the same player.
					UUID uuid = Utility.getUUIDFromName(args[0]);
					File file = new File("plugins//BanSystem//gebannte Spieler//" + uuid + ".yml");
					File tempfile = new File("plugins//BanSystem//temporär gebannte Spieler//" + uuid + ".yml");
					// Both deletes run whichever file exists; File.delete on a missing file just
					// returns false.
					if (file.exists() || tempfile.exists()) {
						file.delete();
						tempfile.delete();
						// The sender's own name goes into the notice, so an unban from the console
						// is reported under the console's name.
						String message = Main.prefix + "Der Spieler " + p.getName()
								+ " §7hat den Spieler §e" + args[0] + " §7entbannt§8.";
						Bukkit.getServer().getConsoleSender().sendMessage(message);
						for (Player all : Bukkit.getOnlinePlayers()) {
							if (all.hasPermission("bansystem.notify")) {
								all.sendMessage(message);
							}
						}
					} else {
						p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht gebannt§8.");
					}
				} else
					p.sendMessage(Main.prefix + "§c/unban <spieler>§8.");
			} else
				p.sendMessage(Main.noPerms);
		}
		// Always true, so Bukkit never adds the usage text from plugin.yml; the usage line is sent
		// by hand above.
		return true;
	}
}
