/*
 * Runs a report workflow over several commands, chosen by the label typed. /report asks the
 * reporter to confirm with a clickable /reportconfirm. Confirming opens the report and sends it to
 * staff in report mode with a clickable /reporttp. It also schedules an expiry that drops the
 * report if nobody claims it. /reporttp claims the report and teleports the staff member.
 * /reportmodus adds or removes staff from the list that gets report messages. All state lives in
 * static name lists shared by every step.
 */
package me.intellij.bans.commands;

import java.util.ArrayList;

import me.intellij.bans.main.Main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class report_CMD implements CommandExecutor {

	/**
	 * The plugin instance, needed as the owner of the delayed expiry task.
	 */
	private Main main;

	public report_CMD(Main main) {
		this.main = main;
	}

	/**
	 * Names with an open, unclaimed report. A name is added on confirm and removed either by a
	 * /reporttp claim or by the expiry task.
	 */
	public static ArrayList<String> reportedPlayers = new ArrayList<>();
	/**
	 * Names already claimed by a staff member. While a name is here, further /reporttp for it is
	 * refused.
	 */
	public static ArrayList<String> claimedPlayers = new ArrayList<>();
	/**
	 * Names of staff logged into report mode. Only these players receive report, claim and login
	 * notices.
	 */
	public static ArrayList<String> reportmode = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Dispatch uses the label typed, not cmd.getName(), so the branches below match the
		// literal labels or aliases typed.
		if (label.equalsIgnoreCase("report")) {
			if (sender instanceof Player) {
				final Player p = (Player) sender;
				// Exactly two arguments, so the reason is always a single word that the click hands
				// on to /reportconfirm.
				if (args.length == 2) {
					Player target = Bukkit.getPlayerExact(args[0]);
					// If the target is offline, getPlayerExact returns null and target.getName()
					// throws. The catch turns that into the not-online message.
					try {
						if (!target.getName().equals(p.getName())) {
							// A name already in reportedPlayers has an open report, so a second
							// one is refused until it is claimed or expires.
							if (!reportedPlayers.contains(target.getName())) {
								p.sendMessage(Main.prefix + "§7Bist du sicher, dass du diesen Spieler reporten möchtest§8?\n§cFalls dieser Spieler gegen keine Regel verstößt, wirst du mit einem Ban bestraft§8.");
								TextComponent tc = new TextComponent();
								tc.setText(Main.prefix + "§7Klicke hier, um zu §aakzeptieren§8.");
								tc.setBold(true);
								// Clicking runs /reportconfirm with the exact target name and the
								// reason, which is the step that actually opens the report.
								tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/reportconfirm " + target.getName() + " " + args[1]));
								p.spigot().sendMessage(tc);
							} else
								p.sendMessage(Main.prefix
										+ "§cDieser Spieler wurde bereits reportet§8.");
						} else
							p.sendMessage(Main.prefix
									+ "§cDu kannst dich nicht selbst reporten§8.");
					} catch (NullPointerException f) {
						p.sendMessage(Main.notOn);
					}
				} else
					p.sendMessage(Main.prefix + "§c/report <spieler> <grund>§8.");
			} else
				sender.sendMessage(Main.justP);
		} else if (label.equalsIgnoreCase("reportconfirm")) {
			if (sender instanceof Player) {
				final Player p = (Player) sender;
				if (args.length == 2) {
					final Player target = Bukkit.getPlayerExact(args[0]);
					if (target == null)
						p.sendMessage(Main.notOn);
					else if (!target.getName().equals(p.getName())) {
					if (!reportedPlayers.contains(target.getName())) {
						// The name is added before staff are notified, which marks the report open
						// for both /reporttp and the expiry check.
						reportedPlayers.add(target.getName());
						p.sendMessage(Main.prefix
							+ "Dein Report wurde weitergeleitet§8.");
						for (Player all : Bukkit.getOnlinePlayers()) {
							if (reportmode.contains(all.getName())) {
								all.sendMessage("§a  "
										+ "\n§7( ========= §8[§eBanSystem§8] §7========= )"
										+ "\n§a "
										+ "\n§7Report erstellt von§8: §e"
										+ p.getName()
										+ "\n§7Reportet wurde§8: §c"
										+ target.getName()
										+ "\n§7Grund§8: §c" + args[1]);

								TextComponent tc = new TextComponent();
								tc.setText("§7Klicke hier, zum Teleport§8.");
								tc.setBold(true);
								// Each notified staff member gets a clickable /reporttp for this
								// target.
								tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/reporttp " + target.getName()));
								all.spigot().sendMessage(tc);
								all.sendMessage("\n\n§8]§7=========§8[§6Report§8]§7=========§8[\n§a ");
							}
						}
						// Drop the report if nobody from the team has teleported to the target in time
						Bukkit.getScheduler().scheduleSyncDelayedTask(this.main, new Runnable() {
							@Override
							public void run() {
								// The task runs 100 ticks later, about five seconds at Bukkit's 20
								// ticks per second. It acts only if the name is still unclaimed. A
								// /reporttp claim removes the name first, so the task then does
								// nothing.
								if (reportedPlayers.contains(target.getName())) {
									reportedPlayers.remove(target.getName());
									p.sendMessage(Main.prefix + "Der Report wurde nicht abgefangen§8. §7Reporte den Spieler erneut, falls er wieder auffällig wird§8.");
									for (Player all : Bukkit.getOnlinePlayers()) {
										if (report_CMD.reportmode.contains(all.getName())) {
											all.sendMessage(Main.prefix + "Der Report von §e" + target.getName() + " §7wurde nicht abgefangen§8.");
										}
									}
								}
							}
						}, 100L);
					}
					} else
						p.sendMessage(Main.prefix
								+ "§cDu kannst dich nicht selbst reporten§8.");
				} else
					p.sendMessage(Main.prefix + "§c/report <spieler> <grund>§8.");
			} else
				sender.sendMessage(Main.justP);
		} else if (label.equalsIgnoreCase("reporttp")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Claiming needs both the permission and current membership in report mode.
				if (p.hasPermission("bansystem.reporttp")) {
					if (reportmode.contains(p.getName())) {
						if (args.length == 1) {
							Player target = Bukkit.getPlayerExact(args[0]);
							// An offline name gets the not-online message, a name with no open report no reply.
							if (target == null)
								p.sendMessage(Main.notOn);
							else if (reportedPlayers.contains(target.getName())) {
								// The first claimer wins. Moving the name from reportedPlayers to
								// claimedPlayers both blocks other staff and disarms the pending
								// expiry.
								if (!claimedPlayers.contains(target.getName())) {
									claimedPlayers.add(target.getName());
									reportedPlayers.remove(target.getName());
									p.teleport(target.getLocation());
									p.sendMessage(Main.prefix
											+ "Du wurdest zu §e"
											+ target.getName()
											+ " §7teleportiert§8.");
								} else
									p.sendMessage(Main.prefix + "§cEin Teammitglied kümmert sich bereits um den Spieler§8.");
							}
						} else
							p.sendMessage(Main.prefix + "/reporttp <spieler>§8.");
					} else
						p.sendMessage(Main.prefix + "§cDu bist nicht im Reportmodus eingeloggt§8.");
				} else
					p.sendMessage(Main.noPerms);
			} else
				sender.sendMessage(Main.justP);
		} else if (label.equalsIgnoreCase("reportmodus")
				|| label.equalsIgnoreCase("reportmode")) {
			if ((sender instanceof Player)) {
				Player p = (Player) sender;
				if (p.hasPermission("bansystem.reportmodus")) {
					if (args.length == 1) {
						if ((args[0].equalsIgnoreCase("on"))
								|| (args[0].equalsIgnoreCase("join"))
								|| (args[0].equalsIgnoreCase("login"))) {
							// Staff are notified before the player is added, so the joiner is not
							// told about their own login.
							if (!reportmode.contains(p.getName())) {
								p.sendMessage(Main.prefix + "§aDu bist nun eingeloggt§8.");
								for (Player all: Bukkit.getOnlinePlayers()) {
									if (reportmode.contains(all.getName())) {
										all.sendMessage(Main.prefix + "Der Spieler §e" + p.getName() + " §7hat sich im Reportmodus eingeloggt§8.");
									}
								}
								reportmode.add(p.getName());
							} else
								p.sendMessage(Main.prefix
										+ "§cDu bist bereits eingeloggt§8.");
						} else if ((args[0].equalsIgnoreCase("off"))
								|| (args[0].equalsIgnoreCase("quit"))
								|| (args[0].equalsIgnoreCase("logout"))
								|| (args[0].equalsIgnoreCase("leave"))) {
							if (reportmode.contains(p.getName())) {
								p.sendMessage(Main.prefix + "§aDu hast dich ausgeloggt§8.");
								// The player is removed before the broadcast, so the logout notice
								// reaches only the remaining staff.
								reportmode.remove(p.getName());
								for (Player all: Bukkit.getOnlinePlayers()) {
									if (reportmode.contains(all.getName())) {
										all.sendMessage(Main.prefix + "Der Spieler §e" + p.getName() + " §7hat sich aus dem Reportmodus ausgeloggt§8.");
									}
								}
							} else
								p.sendMessage(Main.prefix
										+ "§cDu bist bereits ausgeloggt§8.");
						} else {
							p.sendMessage(Main.prefix
									+ "§c/reportmodus <on|off>§8.");
						}
					} else
						p.sendMessage(Main.prefix + "§c/reportmodus <on|off>§8.");
				} else
					p.sendMessage(Main.noPerms);
			}
		}
		// Always returns true. A non-player using /reportmodus gets no reply at all.
		return true;
	}
}
