package me.intellij.bans.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Writes and reads the ban files, one YAML file per UUID: permanent bans in "gebannte Spieler",
 * temporary ones, with their end in milliseconds, in "temporär gebannte Spieler".
 */
public class BanManager {

    //Bannen

    public static void banPlayer(UUID uuid, String name, String reason, CommandSender sender) {
        save(getFile(uuid), name, reason, sender, 0);
        kick(name, reason, "PERMANENT");
    }

    public static void tempbanPlayer(UUID uuid, String name, String reason, CommandSender sender, long millis) {
        save(getTempFile(uuid), name, reason, sender, System.currentTimeMillis() + millis);
        kick(name, reason, getTimeStamp(uuid) + " Uhr");
    }

    //Abfragen

    public static String getBanner(UUID uuid) {
        return getConfig(uuid).getString("Informationen.Von");
    }

    public static String getReason(UUID uuid) {
        return getConfig(uuid).getString("Informationen.Grund");
    }

    public static String getTimeStamp(UUID uuid) {
        long end = YamlConfiguration.loadConfiguration(getTempFile(uuid)).getLong("Informationen.MilliSeconds");
        return new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(end);
    }

    private static File getFile(UUID uuid) {
        return new File("plugins//BanSystem//gebannte Spieler//" + uuid + ".yml");
    }

    private static File getTempFile(UUID uuid) {
        return new File("plugins//BanSystem//temporär gebannte Spieler//" + uuid + ".yml");
    }

    // The permanent file is read where it exists, else the temporary one.
    private static FileConfiguration getConfig(UUID uuid) {
        return YamlConfiguration.loadConfiguration(getFile(uuid).exists() ? getFile(uuid) : getTempFile(uuid));
    }

    // A permanent ban is saved without an end (millis 0).
    private static void save(File file, String name, String reason, CommandSender sender, long millis) {
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set("Informationen.Name", name);
        cfg.set("Informationen.Grund", reason);
        cfg.set("Informationen.Von", sender.getName());
        if (millis > 0) {
            cfg.set("Informationen.MilliSeconds", millis);
        }
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // The same screen PlayerLogin_Listener shows a banned player.
    private static void kick(String name, String reason, String ablauf) {
        Player target = Bukkit.getPlayerExact(name);
        if (target != null) {
            target.kickPlayer("§c§lDu wurdest vom Netzwerk gebannt§8§l!\n" +
                    "§3Grund§8: §b" + reason + "\n" +
                    "§a " + "\n" +
                    "§2Ablauf§8: §3" + ablauf +
                    "\n§aEntbannungsantrag§8: §3[203.0.113.10:11371]");
        }
    }
}
