// Stand-in for the Bukkit API of a Minecraft server: only what BanSystem calls (see README).
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();

    void onDisable();
}
