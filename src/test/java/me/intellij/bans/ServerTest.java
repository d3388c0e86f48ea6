/*
 * Starts each test on a new Server from stubs after resetting the plug-in's static state, the
 * globalmute flag and the report collections. Without that reset, these would carry from one test
 * into the next in the same JVM. last() gives a recipient's newest message.
 */
package me.intellij.bans;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import me.intellij.bans.commands.globalmute_CMD;
import me.intellij.bans.commands.report_CMD;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with the plug-in from the class path, its ban files and state gone. */
abstract class ServerTest {

    Server server;
    Server.ConsoleSender console;

    @BeforeEach
    void startServer() throws Exception {
        Path folder = new File("plugins/BanSystem").toPath();
        if (Files.exists(folder)) {
            try (Stream<Path> files = Files.walk(folder)) {
                // Reverse order puts the deepest paths first, so each folder is already empty when
                // it is deleted.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        globalmute_CMD.globalmute = false;
        report_CMD.reportedPlayers.clear();
        report_CMD.claimedPlayers.clear();
        report_CMD.reportmode.clear();
        server = Server.start();
        console = server.getConsoleSender();
    }

    static String last(Server.Recipient recipient) {
        List<String> received = recipient.received;
        // null when nothing has been received yet.
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }
}
