/*
 * Answers /checkban <name> by showing whether that player is banned. It turns the name into a
 * UUID, then looks for that UUID's file in the permanent ban folder and then in the temporary ban
 * folder. Banner, reason and end time come from BanManager, keyed by the same UUID.
 */
package me.intellij.bans.commands;

import java.io.File;
import java.util.UUID;

import me.intellij.bans.main.Main;
import me.intellij.bans.util.BanManager;
import me.intellij.bans.util.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class checkban_CMD implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("checkban")) {
			if (p.hasPermission("bansystem.checkban")) {
				if (args.length == 1) {
					// The resolved UUID is part of both file names, so what is reported depends
					// entirely on which of the two files exists for it.
					UUID uuid = Utility.getUUIDFromName(args[0]);
					File file = new File("plugins//BanSystem//gebannte Spieler//" + uuid + ".yml");
					File tempfile = new File("plugins//BanSystem//temporär gebannte Spieler//" + uuid + ".yml");
					// The permanent folder is checked first, so a UUID with files in both folders
					// is reported as a permanent ban.
					if (file.exists()) {
						p.sendMessage(Main.prefix + "Informationen zu "
								+ args[0] + "§8:" + "\n§7Von§8: §c"
								+ BanManager.getBanner(uuid)
								+ "\n§7Grund§8: §c"
								+ BanManager.getReason(uuid)
								+ "\n§7Dauer§8: §cPERMANENT");
					} else if (tempfile.exists()) {
						p.sendMessage(Main.prefix + "Informationen zu "
								+ args[0] + "§8:" + "\n§7Von§8: §c"
								+ BanManager.getBanner(uuid)
								+ "\n§7Grund§8: §c"
								+ BanManager.getReason(uuid) + "\n§7Bis§8: §c"
								+ BanManager.getTimeStamp(uuid) + " Uhr");
					} else {
						p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht gebannt§8.");
					}
				} else
					p.sendMessage(Main.prefix + "§c/checkban <spieler>§8.");
			} else
				p.sendMessage(Main.noPerms);
		}
		// Every path returns true, including the wrong-command and usage branches, so Bukkit never
		// adds its own usage text.
		return true;
	}
}
