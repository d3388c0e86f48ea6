package me.intellij.bans.listeners;

import java.io.File;

import me.intellij.bans.util.BanManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin_Listener implements Listener {

    //Login

    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        Player p = e.getPlayer();
        // Both ban files are keyed by the player's UUID, so a name change does not lift a ban.
        File file = new File("plugins//BanSystem//gebannte Spieler//" + p.getUniqueId() + ".yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        File tempfile = new File("plugins//BanSystem//temporär gebannte Spieler//" + p.getUniqueId() + ".yml");
        FileConfiguration tempcfg = YamlConfiguration.loadConfiguration(tempfile);

        // The permanent ban is decided by the file existing at all, not by any value inside it.
        if (file.exists()) {


            String grund = cfg.getString("Informationen.Grund");

            e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§c§lDu wurdest vom Netzwerk gebannt§8§l!\n" +
                    "§3Grund§8: §b" + grund + "\n" +
                    "§a " + "\n" +
                    "§2Ablauf§8: §3PERMANENT" +
                    "\n§aEntbannungsantrag§8: §3[203.0.113.10:11371]");

        } else if(tempcfg.getLong("Informationen.MilliSeconds") >= System.currentTimeMillis()) {

            String grund = tempcfg.getString("Informationen.Grund");

            // Expiry is compared to the current time in milliseconds, so a ban stays active up to
            // and including its stored instant.
            e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§c§lDu wurdest vom Netzwerk gebannt§8§l!\n" +
                    "§3Grund§8: §b" + grund + "\n" +
                    "§a " + "\n" +
                    "§2Ablauf§8: §3" + BanManager.getTimeStamp(p.getUniqueId()) + " Uhr" +
                    "\n§aEntbannungsantrag§8: §3[203.0.113.10:11371]");

        }else{
            // An expired temporary ban file is removed on the first login after expiry.
            tempfile.delete();
        }
    }
}
