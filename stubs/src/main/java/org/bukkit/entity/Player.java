// Stand-in for the Bukkit API of a Minecraft server: only what BanSystem calls (see README).
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {

    void kickPlayer(String message);

    boolean teleport(Location location);

    Location getLocation();

    Spigot spigot();

    interface Spigot {

        void sendMessage(BaseComponent component);
    }
}
