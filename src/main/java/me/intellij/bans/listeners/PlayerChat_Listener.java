package me.intellij.bans.listeners;

import me.intellij.bans.commands.globalmute_CMD;
import me.intellij.bans.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat_Listener implements Listener{

    //Chat

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Cancels chat only while the global mute flag is set; players holding
        // bansystem.globalmute.bypass keep chatting and get no notice.
        if (globalmute_CMD.globalmute) {
            if (!p.hasPermission("bansystem.globalmute.bypass")) {
                e.setCancelled(true);
                p.sendMessage(Main.prefix + "§cDer Globalmute ist zurzeit aktiviert§8." );

            }
        }
    }
}
