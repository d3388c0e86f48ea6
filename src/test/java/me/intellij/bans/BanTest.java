/*
 * Drives the ban commands through the Server from stubs as a player or the console would type
 * them. It then checks the ban files on disk, the newest message each recipient got, and whether a
 * later login is refused. The end of a temporary ban is now plus its length, so it is checked
 * against clock readings taken just before and just after the command.
 */
package me.intellij.bans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;

import me.intellij.bans.commands.ban_CMD;
import me.intellij.bans.main.Main;
import me.intellij.bans.util.Utility;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class BanTest extends ServerTest {

    /**
     * 2 × 7 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, the length id 1 bans for; millisToTimeString
     * renders it as "2 Wochen".
     */
    static final long TWO_WEEKS = 2L * 7 * 24 * 60 * 60 * 1000;

    /**
     * Uses the same UUID lookup as Utility.getUUIDFromName, and File collapses the doubled slashes
     * the plug-in writes, so both resolve to one path.
     */
    static File banFile(String folder, String name) {
        return new File("plugins/BanSystem/" + folder + "/" + Bukkit.getOfflinePlayer(name).getUniqueId() + ".yml");
    }

    static File tempFile(String name) {
        return banFile("temporär gebannte Spieler", name);
    }

    static File permanentFile(String name) {
        return banFile("gebannte Spieler", name);
    }

    @Test
    void temporaryBanWritesFileTellsNotifyHoldersAndKicks() {
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.ban", "bansystem.notify");
        Server.OnlinePlayer bob = server.join("Bob");
        // before and after bracket the moment the ban is saved, so the stored end must lie between
        // them plus two weeks.
        long before = System.currentTimeMillis();
        server.chat("Mod", "/ban Bob 1");
        long after = System.currentTimeMillis();

        FileConfiguration cfg = YamlConfiguration.loadConfiguration(tempFile("Bob"));
        assertEquals("Bob", cfg.getString("Informationen.Name"));
        assertEquals("Hacking", cfg.getString("Informationen.Grund"));
        assertEquals("Mod", cfg.getString("Informationen.Von"));
        long end = cfg.getLong("Informationen.MilliSeconds");
        assertTrue(end >= before + TWO_WEEKS && end <= after + TWO_WEEKS);
        // The same pattern as BanManager.getTimeStamp, so the kick screen and the refused login
        // must both show exactly this text and then " Uhr".
        String until = new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(end);

        assertTrue(last(mod).contains("§7Für§8: §c2 Wochen\n§7Grund§8: §cHacking"));
        assertTrue(last(console).startsWith(Main.prefix + "Der Spieler Mod §7hat den Spieler §eBob §7gebannt§8."));
        assertTrue(last(bob).startsWith("kicked: §c§lDu wurdest vom Netzwerk gebannt§8§l!\n§3Grund§8: §bHacking"));
        assertTrue(last(bob).contains("§2Ablauf§8: §3" + until + " Uhr"));

        // Joining again runs the login check; an unexpired temporary ban refuses it, and Bob never
        // appears online.
        Server.OnlinePlayer again = server.join("Bob");
        assertTrue(last(again).startsWith("login refused: §c§lDu wurdest vom Netzwerk gebannt§8§l!"));
        assertTrue(last(again).contains("§2Ablauf§8: §3" + until + " Uhr"));
        assertTrue(server.getOnlinePlayers().stream().noneMatch(player -> player.getName().equals("Bob")));
    }

    @Test
    void permanentBanRefusesLoginAndCheckbanShowsIt() {
        Server.OnlinePlayer bob = server.join("Bob");
        // The lower-case name still finds Bob's file, because the stub maps a player who joined in
        // this run to that player's UUID by lower-case name.
        server.console("ban bob 8");
        assertEquals(Main.prefix + "Der Spieler CONSOLE §7hat den Spieler §ebob §7gebannt§8.\n§7Dauer§8: §cPermanent\n§7Grund§8: §cAlt Account", last(console));
        assertTrue(permanentFile("Bob").exists());
        // A permanent ban writes only the permanent file.
        assertFalse(tempFile("Bob").exists());
        assertTrue(last(bob).contains("§3Grund§8: §bAlt Account\n§a \n§2Ablauf§8: §3PERMANENT"));

        assertTrue(last(server.join("Bob")).startsWith("login refused: "));
        server.console("checkban Bob");
        assertEquals(Main.prefix + "Informationen zu Bob§8:\n§7Von§8: §cCONSOLE\n§7Grund§8: §cAlt Account\n§7Dauer§8: §cPERMANENT", last(console));
    }

    @Test
    void expiredTemporaryBanLetsThePlayerInAndIsDeleted() throws Exception {
        server.console("ban Bob 7");
        File file = tempFile("Bob");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Backdating the stored end by one second expires the ban at once; the join must then let
        // Bob in and delete the file.
        cfg.set("Informationen.MilliSeconds", System.currentTimeMillis() - 1000);
        cfg.save(file);
        server.join("Bob");
        assertNotNull(server.getPlayerExact("Bob"));
        assertFalse(file.exists());
    }

    @Test
    void banIdsNeedTheirPermissions() {
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.ban");
        Server.OnlinePlayer admin = server.join("Admin", "bansystem.ban", "bansystem.banadmin");
        // Id 99 from a holder of bansystem.ban alone is answered with the plain id list, and no
        // one is banned.
        server.chat("Mod", "/ban Bob 99");
        assertEquals(ban_CMD.banids, last(mod));
        assertFalse(permanentFile("Bob").exists());
        server.chat("Mod", "/ban Bob 15");
        assertEquals(ban_CMD.banids, last(mod));
        // "01" is not accepted as id 1; the admin gets the admin list back, as for an unknown id.
        server.chat("Admin", "/ban Bob 01");
        assertEquals(ban_CMD.adminbanids, last(admin));
        server.chat("Mod", "/ban Bob");
        assertEquals(Main.prefix + "§c/ban <spieler> <id>§8.", last(mod));
        server.chat("Admin", "/ban Bob 99");
        assertEquals("Ban eines Admins", YamlConfiguration.loadConfiguration(permanentFile("Bob")).getString("Informationen.Grund"));

        Server.OnlinePlayer alex = server.join("Alex");
        // Without bansystem.ban there is no reply at all; joining sent Alex nothing either, so his
        // received list stays empty.
        server.chat("Alex", "/ban Bob 2");
        assertTrue(alex.received.isEmpty());
        assertFalse(tempFile("Bob").exists());

        server.chat("Mod", "/banid");
        assertEquals(ban_CMD.banids, last(mod));
        server.chat("Admin", "/banid");
        assertEquals(ban_CMD.adminbanids, last(admin));
        server.chat("Alex", "/banid");
        assertEquals(Main.noPerms, last(alex));
    }

    @Test
    void checkbanAnswersNotBannedUsageAndNoPermission() {
        server.console("ban Bob 12");
        server.console("checkban Bob");
        // Id 12 bans temporarily, so checkban shows the end read back from the file, in the same
        // format as the kick screen.
        assertTrue(last(console).endsWith("§7Grund§8: §cNach Rechten gefragt\n§7Bis§8: §c"
                + new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(YamlConfiguration.loadConfiguration(tempFile("Bob")).getLong("Informationen.MilliSeconds")) + " Uhr"));
        server.console("checkban Alex");
        assertEquals(Main.prefix + "§cDieser Spieler ist nicht gebannt§8.", last(console));
        server.console("checkban");
        assertEquals(Main.prefix + "§c/checkban <spieler>§8.", last(console));
        Server.OnlinePlayer alex = server.join("Alex");
        server.chat("Alex", "/checkban Bob");
        assertEquals(Main.noPerms, last(alex));
    }

    @Test
    void unbanLiftsBothKindsOfBan() {
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.notify");
        server.console("ban Bob 3");
        server.console("ban Carl 9");
        server.console("unban Bob");
        assertEquals(Main.prefix + "Der Spieler CONSOLE §7hat den Spieler §eBob §7entbannt§8.", last(mod));
        server.console("unban Carl");
        assertEquals(Main.prefix + "Der Spieler CONSOLE §7hat den Spieler §eCarl §7entbannt§8.", last(console));
        server.join("Bob");
        server.join("Carl");
        // 3 = Mod, Bob and Carl, so both logins went through once the bans were lifted.
        assertEquals(3, server.getOnlinePlayers().size());
        server.console("checkban Carl");
        assertEquals(Main.prefix + "§cDieser Spieler ist nicht gebannt§8.", last(console));

        // Both files are already gone, so a second unban reports that the player is not banned.
        server.console("unban Carl");
        assertEquals(Main.prefix + "§cDieser Spieler ist nicht gebannt§8.", last(console));
        server.console("unban");
        assertEquals(Main.prefix + "§c/unban <spieler>§8.", last(console));
        // Mod holds only bansystem.notify, which is not enough to unban.
        server.chat("Mod", "/unban Bob");
        assertEquals(Main.noPerms, last(mod));
    }

    @Test
    void durationsAreGermanWordsLargestUnitFirst() {
        assertEquals("2 Wochen", Utility.millisToTimeString(TWO_WEEKS));
        // 108,000,000 = 86,400,000 (1 day) + 21,600,000 (6 hours); zero units are skipped, and a
        // count of 1 takes the singular.
        assertEquals("1 Tag, 6 Stunden", Utility.millisToTimeString(108_000_000L));
        // 604,800,000 is one week; 65,000 splits into 1 minute and 5 seconds, and the zero days
        // and hours are left out.
        assertEquals("1 Woche, 1 Minute, 5 Sekunden", Utility.millisToTimeString(604_800_000L + 65_000L));
    }
}
