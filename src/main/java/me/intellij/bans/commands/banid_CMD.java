/*
 * Answers /banid with the list of ban ids that /ban takes. Holders of bansystem.banadmin see the
 * list that includes the admin-only id 99.
 */
package me.intellij.bans.commands;

import me.intellij.bans.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class banid_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("banid")) {
			if (p.hasPermission("bansystem.ban")) {
				if (p.hasPermission("bansystem.banadmin")) {
					p.sendMessage(ban_CMD.adminbanids);
				} else
					p.sendMessage(ban_CMD.banids);
			} else
				p.sendMessage(Main.noPerms);
		}
		return true;
	}
}
