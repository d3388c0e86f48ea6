/*
 * Checks that enabling the plug-in registers every label of plugin.yml, then exercises kick,
 * kickall and globalmute. Each test covers the notices, refusals and usage lines those commands
 * send. Players are joined with just the permissions a case needs; the console holds every
 * permission in the stub.
 */
package me.intellij.bans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.intellij.bans.main.Main;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void enablingRegistersEveryCommandOfPluginYml() {
        // The enable message must be the first thing the console receives.
        assertEquals(Main.prefix + "§aDas Plugin wurde aktiviert§8! §7codet by SampleDev", console.received.get(0));
        // Each label is run bare from the console. It must not draw the stub's "Unknown command"
        // reply, which means it was never registered, and no message may be just "/label".
        for (String label : new String[] {"ban", "banid", "checkban", "kick", "globalmute", "kickall", "unban",
                "report", "reportconfirm", "reporttp", "reportmodus", "reportmode"}) {
            server.console(label);
            assertFalse(console.received.contains("/" + label), label);
            assertFalse(last(console).startsWith("Unknown command"), label);
        }
    }

    @Test
    void kickTakesTheWordsAfterTheNameAndTellsNotifyHolders() {
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.kick", "bansystem.notify");
        Server.OnlinePlayer bob = server.join("Bob");
        // The name is typed in lower case: the target is found regardless of case, the notice
        // shows the online name "Bob", and every word after the name forms the reason.
        server.chat("Mod", "/kick bob spam links");
        assertEquals("kicked: §c§lDu wurdest vom Netzwerk gekickt§8§l!\n§3Grund§8: §bspam links", last(bob));
        // Kicking removes Bob from the online list.
        assertNull(server.getPlayerExact("Bob"));
        String notice = Main.prefix + "Der Spieler Mod §7hat den Spieler §eBob §7gekickt§8.\n§7Grund§8: §cspam links";
        assertEquals(notice, last(mod));
        assertEquals(notice, last(console));
    }

    @Test
    void kickRefusesExemptOfflineAndShortInput() {
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.kick");
        Server.OnlinePlayer admin = server.join("Admin", "bansystem.kick.exempt");
        // A target holding bansystem.kick.exempt stays online and is told who tried.
        server.chat("Mod", "/kick Admin spam");
        assertEquals(Main.prefix + "§cDu kannst diesen Spieler nicht kicken§8!", last(mod));
        assertEquals(Main.prefix + "Der Spieler §cMod §7hat versucht dich zu kicken§8.", last(admin));
        assertTrue(server.getOnlinePlayers().contains(admin));
        // Nobody never joined, so the answer is Main.notOn.
        server.chat("Mod", "/kick Nobody spam");
        assertEquals(Main.notOn, last(mod));
        // A name without a reason draws the usage line.
        server.chat("Mod", "/kick Admin");
        assertEquals(Main.prefix + "§c/kick <spieler> <grund>§8.", last(mod));
        // Admin holds the exempt permission but not bansystem.kick.
        server.chat("Admin", "/kick Mod spam");
        assertEquals(Main.noPerms, last(admin));
    }

    @Test
    void kickallKicksEveryone() {
        Server.OnlinePlayer alex = server.join("Alex");
        Server.OnlinePlayer bob = server.join("Bob");
        // Every word after the label forms the reason, and all online players get the same screen.
        server.console("kickall Wartung jetzt");
        assertEquals("kicked: §c§lAlle Spieler wurden vom Netzwerk gekickt§8§l!\n§3Grund§8: §bWartung jetzt", last(alex));
        assertEquals(last(alex), last(bob));
        assertTrue(server.getOnlinePlayers().isEmpty());
        server.console("kickall");
        assertEquals(Main.prefix + "§c/kickall <grund>§8.", last(console));
    }

    @Test
    void globalmuteCancelsChatOfPlayersWithoutBypass() {
        Server.OnlinePlayer alex = server.join("Alex");
        Server.OnlinePlayer mod = server.join("Mod", "bansystem.globalmute.bypass");
        server.console("globalmute on");
        assertEquals(Main.prefix + "Der Globalmute wurde §a§laktiviert§r§8.", last(alex));
        assertEquals(Main.prefix + "Der Globalmute wurde von §eCONSOLE §a§laktiviert§r§8.", last(mod));
        // Alex has no bypass, so his line is cancelled and he is told why; Mod must not see it.
        server.chat("Alex", "hallo");
        assertEquals(Main.prefix + "§cDer Globalmute ist zurzeit aktiviert§8.", last(alex));
        assertFalse(mod.received.contains("<Alex> hallo"));
        // Mod holds the bypass, so his line reaches everyone, Alex included.
        server.chat("Mod", "ich darf");
        assertEquals("<Mod> ich darf", last(alex));

        // A bare globalmute only reports the current state.
        server.console("globalmute");
        assertEquals(Main.prefix + "Der Globalmute ist §a§laktiviert§8. §7Deaktiviere ihn mit /globalmute off§8.", last(console));
        server.console("globalmute on");
        assertEquals(Main.prefix + "§7Der Globalmute ist bereits §a§laktiviert§8. §7Deaktiviere ihn mit §e/globalmute off§8.", last(console));
        server.console("globalmute off");
        assertEquals(Main.prefix + "Der Globalmute wurde §c§ldeaktiviert§r§8.", last(alex));
        server.chat("Alex", "wieder da");
        assertEquals("<Alex> wieder da", last(mod));
        // Only "on" and "off" are accepted; "an" draws the usage line.
        server.console("globalmute an");
        assertEquals(Main.prefix + "§c/globalmute <on|off>§8.", last(console));
    }
}
