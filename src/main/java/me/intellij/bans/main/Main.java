package me.intellij.bans.main;

import me.intellij.bans.commands.ban_CMD;
import me.intellij.bans.commands.banid_CMD;
import me.intellij.bans.commands.checkban_CMD;
import me.intellij.bans.commands.globalmute_CMD;
import me.intellij.bans.commands.kick_CMD;
import me.intellij.bans.commands.kickall_CMD;
import me.intellij.bans.commands.report_CMD;
import me.intellij.bans.commands.unban_CMD;
import me.intellij.bans.listeners.PlayerChat_Listener;
import me.intellij.bans.listeners.PlayerLogin_Listener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    //Variablendeklarierung

    public static String prefix = "§7[§eBanSystem§7] §8» §7";
    /**
     * These messages are built from prefix once at class load, so later changes to prefix do not
     * reach them.
     */
    public static String noPerms = prefix + "§cDu hast keine Rechte, um diesen Befehl auszuführen§8.";
    public static String notOn = prefix + "§cDieser Spieler ist nicht online§8.";
    public static String justP = prefix + "§cDieser Befehl kann nur als Spieler ausgefuehrt werden§8.";

    @Override
    public void onEnable(){
        //Init

        Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "§aDas Plugin wurde aktiviert§8! §7codet by SampleDev");

        //Events/Listener

        onRegister();

    }

    @Override
    public void onDisable(){

        Bukkit.getServer().getConsoleSender().sendMessage(Main.prefix + "§cDas Plugin wurde deaktiviert§8!");

    }

    //Eventregistrierung

    public void onRegister(){
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerLogin_Listener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerChat_Listener(), this);

        // getCommand returns null for a command missing from plugin.yml, so each name here must be
        // declared there or enabling fails.
        this.getCommand("ban").setExecutor(new ban_CMD());
        this.getCommand("banid").setExecutor(new banid_CMD());
        this.getCommand("checkban").setExecutor(new checkban_CMD());
        this.getCommand("kick").setExecutor(new kick_CMD());
        this.getCommand("globalmute").setExecutor(new globalmute_CMD());
        this.getCommand("kickall").setExecutor(new kickall_CMD());
        this.getCommand("unban").setExecutor(new unban_CMD());
        // The report command alone receives the plugin instance, unlike the other executors.
        this.getCommand("report").setExecutor(new report_CMD(this));

    }




}
