/*
 * Handles the ban command: it takes a player name and a numeric reason ID, then either bans the
 * player permanently or bans them for a fixed time tied to that ID. For every recognised ID, the
 * method first looks up the player's UUID. It then sends one announcement to the console and to
 * each online player holding bansystem.notify, and only after that hands the UUID, name, reason
 * text, issuing sender and (for timed bans) the duration in milliseconds to BanManager. If the ID
 * is not recognised, the sender instead gets one of the two static reason lists, chosen by whether
 * they hold bansystem.banadmin.
 */
package me.intellij.bans.commands;

import java.text.SimpleDateFormat;
import java.util.UUID;

import me.intellij.bans.main.Main;
import me.intellij.bans.util.BanManager;
import me.intellij.bans.util.Utility;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Registered as a Bukkit CommandExecutor. Every path through onCommand returns true, so Bukkit
 * never prints the command's usage text from plugin.yml; this code sends its own usage and error
 * messages.
 */
public class ban_CMD implements CommandExecutor {

    /**
     * Reason menu for senders without bansystem.banadmin. It is filled by the first static
     * initializer and lists IDs 1 to 14. Any change to the switch cases must be mirrored here by
     * hand.
     */
    public static String banids;
    /**
     * Reason menu for senders with bansystem.banadmin. It holds the same 14 lines as banids plus
     * the ID 99 line.
     */
    public static String adminbanids;

    /**
     * Nothing here checks whether the named player exists or is online before the broadcast and
     * ban. The UUID is simply whatever Utility.getUUIDFromName returns for args[0].
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // label is the alias the sender typed. If the command is reached through any other alias,
        // nothing is sent and the method falls through to return true.
        if(label.equalsIgnoreCase("ban")) {
            // A sender without bansystem.ban gets no reply at all, not even an error message.
            if(sender.hasPermission("bansystem.ban")) {
                // Exactly two arguments are required, for example "/ban Name 4". One argument or
                // three arguments both fall to the usage message at the else branch.
                if ((args.length == 2)) {
                    // The lookup happens before the ID is checked. It therefore also runs when the
                    // ID is invalid and only the reason list is shown.
                    UUID uuid = Utility.getUUIDFromName(args[0]);
                    // These locals are declared outside the switch because every case label shares
                    // one block scope. Names declared inside a case, such as werduration or
                    // dauer2, are also visible in later cases. That is why each case uses its own
                    // numbered name, and why dauer5 can be assigned again in case 11.
                    long rarduration;
                    String dauer;
                    long bugdur;
                    long griefdur;
                    long bedur;
                    long hackduration;
                    long radduration;
                    String dauer5;
                    // A String switch matches exactly, so "01", " 1" or "1." do not match any case
                    // and go to default. Each case multiplies a small count up to milliseconds in
                    // long arithmetic before anything is shown or stored.
                    switch (args[1]) {
                        case "1":
                            hackduration = 2;
                            // 2 × 1000 × 60 × 60 × 24 × 7 = 1,209,600,000 ms, which is two weeks.
                            // Because hackduration is a long, each multiplication is done in long.
                            hackduration = hackduration * 1000 * 60 * 60 * 24 * 7;
                            // The human-readable length for the "Für" line comes from Utility,
                            // while the "Dauer" line shows the calculated end date instead.
                            dauer = Utility.millisToTimeString(hackduration);
                            // DateFormat.format accepts a Number and treats it as epoch
                            // milliseconds, so now + duration is rendered as the end date in the
                            // JVM's default time zone. The clock is read again for every message,
                            // so the console and player copies can differ by a few milliseconds.
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + hackduration) + " Uhr" + "\n§7Für§8: §c" + dauer + "\n§7Grund§8: §cHacking");
                            // The console line above and this loop produce the same text. Any
                            // wording change must be made in both places, and likewise in every
                            // other case.
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + hackduration) + " Uhr" + "\n§7Für§8: §c" + dauer + "\n§7Grund§8: §cHacking");
                                }
                            }
                            // The ban is issued only after all notifications have been sent. If
                            // the broadcast throws an exception, the ban is not applied.
                            BanManager.tempbanPlayer(uuid, args[0], "Hacking", sender, hackduration);
                            return true;
                        case "2":
                            // IDs 2, 8, 9 and the admin ID 99 are permanent. They show "Permanent"
                            // instead of an end date and call banPlayer, which takes no duration.
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cBan Umgehung");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cBan Umgehung");
                                }
                            }

                            // Permanent bans pass no duration, so Utility.millisToTimeString is
                            // never called on this path.
                            BanManager.banPlayer(uuid, args[0], "Ban Umgehung", sender);
                            return true;
                        case "3":
                            long werduration = 2;
                            // 2 × 1000 × 60 × 60 = 7,200,000 ms, which is two hours.
                            werduration = werduration * 1000 * 60 * 60;
                            String dauer2 = Utility.millisToTimeString(werduration);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + werduration) + " Uhr" + "\n§7Für§8: §c" + dauer2 + "\n§7Grund§8: §cWerbung");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + werduration) + " Uhr" + "\n§7Für§8: §c" + dauer2 + "\n§7Grund§8: §cWerbung");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "Werbung", sender, werduration);
                            return true;
                        case "4":
                            rarduration = 3;
                            // 3 × 1000 × 60 × 60 × 24 = 259,200,000 ms, which is three days.
                            rarduration = rarduration * 1000 * 60 * 60 * 24;
                            String dauer3 = Utility.millisToTimeString(rarduration);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + rarduration) + " Uhr" + "\n§7Für§8: §c" + dauer3 + "\n§7Grund§8: §cRassismus");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + rarduration) + " Uhr" + "\n§7Für§8: §c" + dauer3 + "\n§7Grund§8: §cRassismus");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "Rassismus", sender, rarduration);
                            return true;
                        case "5":
                            bugdur = 6;
                            // 6 × 1000 × 60 × 60 = 21,600,000 ms, which is six hours. Case 6 uses
                            // the same value.
                            bugdur = bugdur * 1000 * 60 * 60;
                            String dauer4 = Utility.millisToTimeString(bugdur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + bugdur) + " Uhr" + "\n§7Für§8: §c" + dauer4 + "\n§7Grund§8: §cBugusing");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + bugdur) + " Uhr" + "\n§7Für§8: §c" + dauer4 + "\n§7Grund§8: §cBugusing");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "Bugusing", sender, bugdur);
                            return true;
                        case "6":
                            griefdur = 6;
                            // Same six-hour value as case 5, so IDs 5 and 6 produce bans of equal
                            // length and differ only in the reason text.
                            griefdur = griefdur * 1000 * 60 * 60;
                            // dauer5 is the shared local declared before the switch. Case 11
                            // writes to it again, which has no effect here because each call runs
                            // only one case.
                            dauer5 = Utility.millisToTimeString(griefdur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + griefdur) + " Uhr" + "\n§7Für§8: §c" + dauer5 + "\n§7Grund§8: §cGriefing");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + griefdur) + " Uhr" + "\n§7Für§8: §c" + dauer5 + "\n§7Grund§8: §cGriefing");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "Griefing", sender, griefdur);
                            return true;
                        case "7":
                            bedur = 15;
                            // 15 × 1000 × 60 = 900,000 ms, which is fifteen minutes and the
                            // shortest duration in the table.
                            bedur = bedur * 1000 * 60;
                            String dauer6 = Utility.millisToTimeString(bedur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + bedur) + " Uhr" + "\n§7Für§8: §c" + dauer6 + "\n§7Grund§8: §cBeleidigung");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + bedur) + " Uhr" + "\n§7Für§8: §c" + dauer6 + "\n§7Grund§8: §cBeleidigung");
                                }
                            }
                            BanManager.tempbanPlayer(uuid, args[0], "Beleidigung", sender, bedur);
                            return true;
                        // Permanent ban with a reason but no end date. The reason string here must
                        // match the menu text for ID 8 for the two to line up for staff.
                        case "8":
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cAlt Account");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cAlt Account");
                                }
                            }

                            BanManager.banPlayer(uuid, args[0], "Alt Account", sender);
                            return true;
                        case "9":
                            // Permanent ban for ID 9. It follows the same order as case 2: console
                            // first, then notified players, then BanManager.banPlayer.
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cFaken einer bekannten Person");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cFaken einer bekannten Person");
                                }
                            }
                            BanManager.banPlayer(uuid, args[0], "Faken einer bekannten Person", sender);
                            return true;
                        case "10":
                            long beldur = 1;
                            // 1 × 1000 × 60 × 60 = 3,600,000 ms, which is one hour.
                            beldur = beldur * 1000 * 60 * 60;
                            String dauer7 = Utility.millisToTimeString(beldur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + beldur) + " Uhr" + "\n§7Für§8: §c" + dauer7 + "\n§7Grund§8: §cBeleidigender Skin oder Name");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + beldur) + " Uhr" + "\n§7Für§8: §c" + dauer7 + "\n§7Grund§8: §cBeleidigender Skin oder Name");
                                }
                            }
                            BanManager.tempbanPlayer(uuid, args[0], "Beleidigender Skin oder Name", sender, beldur);
                            return true;
                        case "11":
                            radduration = 4;
                            // 4 × 1000 × 60 × 60 × 24 × 7 = 2,419,200,000 ms, which is four weeks
                            // and the longest timed ban. This is larger than Integer.MAX_VALUE
                            // (2,147,483,647), so the long type is required; in int arithmetic the
                            // product would wrap to a negative number.
                            radduration = radduration * 1000 * 60 * 60 * 24 * 7;
                            dauer5 = Utility.millisToTimeString(radduration);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + radduration) + " Uhr" + "\n§7Für§8: §c" + dauer5 + "\n§7Grund§8: §cRadikalismus");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + radduration) + " Uhr" + "\n§7Für§8: §c" + dauer5 + "\n§7Grund§8: §cRadikalismus");
                                }
                            }
                            BanManager.tempbanPlayer(uuid, args[0], "Radikalismus", sender, radduration);
                            return true;
                        case "12":
                            long recdur = 30;
                            // 30 × 1000 × 60 × 60 = 108,000,000 ms, which is 30 hours. It is
                            // expressed in hours, not as one day plus six hours.
                            recdur = recdur * 1000 * 60 * 60;
                            String dauer8 = Utility.millisToTimeString(recdur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + recdur) + " Uhr" + "\n§7Für§8: §c" + dauer8 + "\n§7Grund§8: §cNach Rechten gefragt");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + recdur) + " Uhr" + "\n§7Für§8: §c" + dauer8 + "\n§7Grund§8: §cNach Rechten gefragt");
                                }
                            }
                            BanManager.tempbanPlayer(uuid, args[0], "Nach Rechten gefragt", sender, recdur);
                            return true;
                        case "13":
                            long regdur = 1;
                            // 1 × 1000 × 60 × 60 × 24 = 86,400,000 ms, which is one day. Case 14
                            // uses the same value.
                            regdur = regdur * 1000 * 60 * 60 * 24;
                            String dauer9 = Utility.millisToTimeString(regdur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + regdur) + " Uhr" + "\n§7Für§8: §c" + dauer9 + "\n§7Grund§8: §cgenereller Regelverstoß");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + regdur) + " Uhr" + "\n§7Für§8: §c" + dauer9 + "\n§7Grund§8: §cgenereller Regelverstoß");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "genereller Regelverstoß", sender, regdur);
                            return true;
                        case "14":
                            long supdur = 1;
                            // Same one-day value as case 13.
                            supdur = supdur * 1000 * 60 * 60 * 24;
                            String dauer10 = Utility.millisToTimeString(supdur);
                            Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + supdur) + " Uhr" + "\n§7Für§8: §c" + dauer10 + "\n§7Grund§8: §cSupport-missbrauch");
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("bansystem.notify")) {
                                    all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §c" + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(System.currentTimeMillis() + supdur) + " Uhr" + "\n§7Für§8: §c" + dauer10 + "\n§7Grund§8: §cSupport-missbrauch");
                                }
                            }

                            BanManager.tempbanPlayer(uuid, args[0], "Support-missbrauch", sender, supdur);
                            return true;
                        case "99":
                            // ID 99 needs a second permission on top of bansystem.ban. A sender
                            // who has bansystem.ban but lacks bansystem.banadmin is shown the
                            // regular menu, which never lists 99, instead of a refusal message.
                            if (sender.hasPermission("bansystem.banadmin")) {
                                Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cBan eines Admins");
                                for (Player all : Bukkit.getOnlinePlayers()) {
                                    if (all.hasPermission("bansystem.notify")) {
                                        all.sendMessage(Main.prefix + "Der Spieler " + sender.getName() + " §7hat den Spieler §e" + args[0] + " §7gebannt§8." + "\n§7Dauer§8: §cPermanent" + "\n§7Grund§8: §cBan eines Admins");
                                    }
                                }

                                BanManager.banPlayer(uuid, args[0], "Ban eines Admins", sender);
                                return true;
                            } else {
                                // No notification and no ban happen on this path. The only effect
                                // is the menu sent back to the sender.
                                sender.sendMessage(banids);
                            }
                            return true;
                        // Any ID not listed above lands here, including empty or non-numeric text.
                        // The same permission check as ID 99 decides whether the menu includes the
                        // admin entry.
                        default:
                            if (sender.hasPermission("bansystem.banadmin")) {
                                sender.sendMessage(adminbanids);
                            } else {
                                sender.sendMessage(banids);
                            }
                    }
                } else {
                    // The usage hint covers only the wrong-argument-count case; a bad ID is
                    // answered with the reason menu instead.
                    sender.sendMessage(Main.prefix + "§c/ban <spieler> <id>§8.");
                }
            }
        }
        // Always true, whether the command was executed, refused for lack of permission, or
        // rejected for bad arguments.
        return true;
    }

    static {
        // The menu numbers must match the string case labels in onCommand, and each reason text
        // should match the text that case passes to BanManager. Lines are joined with \n and sent
        // as one message.
        banids = "§7( ======== [§eBanSystem§7] ======== )\n" +
                "§8» §e1. §8- §7Hacking\n" +
                "§8» §e2. §8- §7Ban Umgehung\n" +
                "§8» §e3. §8- §7Werbung\n" +
                "§8» §e4. §8- §7Rassismus\n" +
                "§8» §e5. §8- §7Bugusing\n" +
                "§8» §e6. §8- §7Griefing\n" +
                "§8» §e7. §8- §7Beleidigung\n" +
                "§8» §e8. §8- §7Alt Account\n" +
                "§8» §e9. §8- §7Faken einer bekannten Person\n" +
                "§8» §e10. §8- §7Beleidigender Skin oder Name\n" +
                "§8» §e11. §8- §7Radikalismus\n" +
                "§8» §e12. §8- §7Nach Rechten gefragt\n" +
                "§8» §e13. §8- §7genereller Regelverstoß\n" +
                "§8» §e14. §8- §7Support-missbrauch";
    }

    static {
        // Identical to banids except for the trailing ID 99 line. Edits to the shared lines must
        // be made in both initializers.
        adminbanids = "§7( ======== [§eBanSystem§7] ======== )\n" +
                "§8» §e1. §8- §7Hacking\n" +
                "§8» §e2. §8- §7Ban Umgehung\n" +
                "§8» §e3. §8- §7Werbung\n" +
                "§8» §e4. §8- §7Rassismus\n" +
                "§8» §e5. §8- §7Bugusing\n" +
                "§8» §e6. §8- §7Griefing\n" +
                "§8» §e7. §8- §7Beleidigung\n" +
                "§8» §e8. §8- §7Alt Account\n" +
                "§8» §e9. §8- §7Faken einer bekannten Person\n" +
                "§8» §e10. §8- §7Beleidigender Skin oder Name\n" +
                "§8» §e11. §8- §7Radikalismus\n" +
                "§8» §e12. §8- §7Nach Rechten gefragt\n" +
                "§8» §e13. §8- §7genereller Regelverstoß\n" +
                "§8» §e14. §8- §7Support-missbrauch\n" +
                "§8» §e99. §8- §7Ban eines Admins";
    }
}
