// Stand-in for the Bukkit API of a Minecraft server: only what BanSystem calls (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

    private final Player player;
    private Result result = Result.ALLOWED;
    private String kickMessage;

    public PlayerLoginEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.kickMessage = message;
    }

    public enum Result {
        ALLOWED, KICK_BANNED
    }
}
