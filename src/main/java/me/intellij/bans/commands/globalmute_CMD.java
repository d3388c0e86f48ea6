/*
 * Turns a server-wide chat mute on or off and reports its state. The only state is a static flag
 * that this command sets and that other code can read. The console and every online player are
 * told of each change. Players with the bypass permission also see who made it.
 */
package me.intellij.bans.commands;

import me.intellij.bans.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class globalmute_CMD implements CommandExecutor {
	/**
	 * Static, so every instance and every reader of globalmute_CMD.globalmute share one value. It
	 * starts false on each class load, and this code does not save it anywhere.
	 */
	public static boolean globalmute = false;

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("globalmute")) {
			if (p.hasPermission("bansystem.globalmute")) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("on")) {
						// The flag changes only when the new state differs. Sending "on" while it
						// is already on changes nothing and only tells the sender how to turn it
						// off.
						if (globalmute == false) {
							globalmute = true;
							Bukkit.getServer().getConsoleSender()
									.sendMessage(Main.prefix + "Der Globalmute wurde von §e"
											+ p.getName() + " §a§laktiviert§r§8.");
							// Players without bypass get an anonymous notice, while bypass holders
							// get the sender's name. For example, a moderator who has bypass sees
							// "von Alex" when Alex turns the mute on.
							for (Player all : Bukkit.getOnlinePlayers()) {
								if (!all.hasPermission("bansystem.globalmute.bypass")) {
									all.sendMessage(Main.prefix + "Der Globalmute wurde §a§laktiviert§r§8.");
								} else
									all.sendMessage(Main.prefix
											+ "Der Globalmute wurde von §e"
											+ p.getName()
											+ " §a§laktiviert§r§8.");
							}
						} else
							p.sendMessage(Main.prefix + "§7Der Globalmute ist bereits §a§laktiviert§8. §7Deaktiviere ihn mit §e/globalmute off§8.");
					} else if (args[0].equalsIgnoreCase("off")) {
						// This mirrors the "on" branch: repeating "off" leaves the flag false and
						// only sends a hint.
						if (globalmute == true) {
							globalmute = false;
							Bukkit.getServer().getConsoleSender()
									.sendMessage(Main.prefix + "Der Globalmute wurde von §e"
											+ p.getName() + " §c§ldeaktiviert§r§8.");
							for (Player all : Bukkit.getOnlinePlayers()) {
								if (!all.hasPermission("bansystem.globalmute.bypass")) {
									all.sendMessage(Main.prefix + "Der Globalmute wurde §c§ldeaktiviert§r§8.");
								} else
									all.sendMessage(Main.prefix + "Der Globalmute wurde von §e"
													+ p.getName()
													+ " §c§ldeaktiviert§r§8.");
							}
						} else
							p.sendMessage(Main.prefix + "§7Der Globalmute ist bereits §c§ldeaktiviert§8. §7Aktiviere ihn mit §e/globalmute on§8.");
					} else
						p.sendMessage(Main.prefix + "§c/globalmute <on|off>§8.");
				} else if (args.length == 0) {
					// With no arguments the command only reports the current state and never
					// changes it. Two or more arguments fall through to the usage message.
					if (globalmute == false) {
						p.sendMessage(Main.prefix + "Der Globalmute ist §c§ldeaktiviert§8. §7Aktiviere ihn mit /globalmute on§8.");
					} else
						p.sendMessage(Main.prefix + "Der Globalmute ist §a§laktiviert§8. §7Deaktiviere ihn mit /globalmute off§8.");
				} else
					p.sendMessage(Main.prefix + "§c/globalmute <on|off>§8.");
			} else
				p.sendMessage(Main.noPerms);
		}
		// Always returns true, so Bukkit never prints the plugin.yml usage even for bad input.
		return true;
	}
}
