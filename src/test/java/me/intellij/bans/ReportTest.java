/*
 * Walks a report from /report through /reportconfirm to a staff member's /reporttp. An unclaimed
 * report is dropped after 100 ticks, and the tests drive that time with tick() on the Server from
 * stubs. Before each test, Mod, who holds both report permissions, logs into report mode, while
 * Alex and Bob join without permissions.
 */
package me.intellij.bans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.intellij.bans.main.Main;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportTest extends ServerTest {

    Server.OnlinePlayer mod;
    Server.OnlinePlayer alex;
    Server.OnlinePlayer bob;

    @BeforeEach
    void joinPlayers() {
        mod = server.join("Mod", "bansystem.reportmodus", "bansystem.reporttp");
        alex = server.join("Alex");
        bob = server.join("Bob");
        // Mod must be in report mode before any report, or the forwarded report would reach no
        // one.
        server.chat("Mod", "/reportmodus on");
    }

    @Test
    void reportIsConfirmedThenClaimedWithTeleport() {
        // Mod's newest message is still the login reply from joinPlayers.
        assertEquals(Main.prefix + "§aDu bist nun eingeloggt§8.", last(mod));
        server.chat("Alex", "/report Bob Hacking");
        // /report only asks for confirmation; the click runs /reportconfirm with the same name and
        // reason.
        assertEquals(Main.prefix + "§7Klicke hier, um zu §aakzeptieren§8. {click: /reportconfirm Bob Hacking}", last(alex));
        server.chat("Bob", "/report Alex Spam");
        server.chat("Alex", "/reportconfirm Bob Hacking");
        assertEquals(Main.prefix + "Dein Report wurde weitergeleitet§8.", last(alex));
        // The forwarded report is a clickable text that runs /reporttp; the stub prints a click
        // command as "{click: ...}".
        assertTrue(mod.received.contains("§7Klicke hier, zum Teleport§8. {click: /reporttp Bob}"));
        assertTrue(String.join("\n", mod.received).contains("§7Report erstellt von§8: §eAlex\n§7Reportet wurde§8: §cBob\n§7Grund§8: §cHacking"));

        server.chat("Mod", "/reporttp Bob");
        // The stub's Location does not override equals, so this passes only when Mod was
        // teleported to the very object that Bob's getLocation returns.
        assertEquals(bob.getLocation(), mod.getLocation());
        assertEquals(Main.prefix + "Du wurdest zu §eBob §7teleportiert§8.", last(mod));
        // A claimed report is not dropped, so 100 ticks later Alex has received no "nicht
        // abgefangen" notice.
        server.tick(100);
        assertFalse(alex.received.stream().anyMatch(message -> message.contains("nicht abgefangen")));

        server.chat("Alex", "/reportconfirm Bob Hacking");
        server.chat("Mod", "/reporttp Bob");
        // Bob stays claimed, so a second report about him cannot be taken over.
        assertEquals(Main.prefix + "§cEin Teammitglied kümmert sich bereits um den Spieler§8.", last(mod));
    }

    @Test
    void unclaimedReportIsDroppedAfterHundredTicks() {
        // The confirm at tick 0 schedules the drop for tick 100. After 99 ticks Bob is still
        // listed as reported, and the 100th tick runs the drop, telling both the reporter and
        // staff.
        server.chat("Alex", "/reportconfirm Bob Spam");
        server.tick(99);
        server.chat("Alex", "/report Bob Spam");
        assertEquals(Main.prefix + "§cDieser Spieler wurde bereits reportet§8.", last(alex));
        server.tick(1);
        assertEquals(Main.prefix + "Der Report wurde nicht abgefangen§8. §7Reporte den Spieler erneut, falls er wieder auffällig wird§8.", last(alex));
        assertEquals(Main.prefix + "Der Report von §eBob §7wurde nicht abgefangen§8.", last(mod));
        server.chat("Mod", "/reporttp Bob");
        assertEquals(Main.prefix + "Der Report von §eBob §7wurde nicht abgefangen§8.", last(mod));
    }

    @Test
    void reportRefusesSelfOfflineAndWrongInput() {
        // Reporting oneself is refused on both commands, as is naming a player who is not online.
        server.chat("Alex", "/report Alex Spam");
        assertEquals(Main.prefix + "§cDu kannst dich nicht selbst reporten§8.", last(alex));
        server.chat("Alex", "/reportconfirm Alex Spam");
        assertEquals(Main.prefix + "§cDu kannst dich nicht selbst reporten§8.", last(alex));
        server.chat("Alex", "/report Nobody Spam");
        assertEquals(Main.notOn, last(alex));
        server.chat("Alex", "/reportconfirm Nobody Spam");
        assertEquals(Main.notOn, last(alex));
        server.chat("Mod", "/reporttp Nobody");
        assertEquals(Main.notOn, last(mod));
        server.chat("Alex", "/report Bob");
        assertEquals(Main.prefix + "§c/report <spieler> <grund>§8.", last(alex));
        server.chat("Alex", "/reportconfirm Bob");
        assertEquals(Main.prefix + "§c/report <spieler> <grund>§8.", last(alex));
        // The console cannot report and gets Main.justP.
        server.console("report Bob Spam");
        assertEquals(Main.justP, last(console));
    }

    @Test
    void reportmodusLogsStaffInAndOut() {
        Server.OnlinePlayer second = server.join("Second", "bansystem.reportmodus", "bansystem.reporttp");
        // The label reportmode with "login" works like reportmodus on, and staff already logged in
        // are told about it.
        server.chat("Second", "/reportmode login");
        assertEquals(Main.prefix + "Der Spieler §eSecond §7hat sich im Reportmodus eingeloggt§8.", last(mod));
        server.chat("Second", "/reportmodus on");
        assertEquals(Main.prefix + "§cDu bist bereits eingeloggt§8.", last(second));
        server.chat("Mod", "/reportmodus off");
        assertEquals(Main.prefix + "§aDu hast dich ausgeloggt§8.", last(mod));
        assertEquals(Main.prefix + "Der Spieler §eMod §7hat sich aus dem Reportmodus ausgeloggt§8.", last(second));
        server.chat("Mod", "/reporttp Bob");
        // Once logged out, Mod's /reporttp is refused even though he still holds the permission.
        assertEquals(Main.prefix + "§cDu bist nicht im Reportmodus eingeloggt§8.", last(mod));
        server.chat("Alex", "/reportmodus on");
        assertEquals(Main.noPerms, last(alex));
    }
}
