// Stand-in for a Minecraft server that runs Bukkit plug-ins; its console plays the players (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plug-ins, registers their commands and event handlers, runs scheduled tasks at 20 ticks a
 * second and takes console lines: "join <name> [permission ...]", "chat <name> <text>", "stop" or
 * a command. All that a player or the console receives is printed as "[name] text". The server is
 * its own plugin manager and scheduler.
 */
public class Server implements PluginManager, BukkitScheduler {

    private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    private final ConsoleSender console = new ConsoleSender();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    /** Every player who joined during this run, by lower-case name. */
    private final Map<String, OnlinePlayer> joined = new HashMap<>();
    private final List<OnlinePlayer> online = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int joins;

    private record Handler(Listener listener, Method method) {
    }

    private record Task(long due, Runnable runnable) {
    }

    public Server() {
        Bukkit.setServer(this);
    }

    /** Starts the server in the working folder with every jar in plugins/, until "stop". */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            server.load(loader, loader.findResource("plugin.yml"));
        }
        server.run(System.in);
    }

    /** A server with the plug-in whose plugin.yml is on the class path, as tests start it. */
    public static Server start() throws Exception {
        Server server = new Server();
        ClassLoader loader = Server.class.getClassLoader();
        server.load(loader, loader.getResource("plugin.yml"));
        return server;
    }

    /** Registers the commands and aliases of a plugin.yml, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader, URL description) throws Exception {
        Map<String, Object> yml;
        try (InputStream in = description.openStream()) {
            yml = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            Map<String, Object> properties = entry.getValue() == null ? Map.of() : entry.getValue();
            PluginCommand command = new PluginCommand(entry.getKey(), String.valueOf(properties.getOrDefault("usage", "/<command>")));
            commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
            for (Object alias : (List<Object>) properties.getOrDefault("aliases", List.of())) {
                commands.put(alias.toString().toLowerCase(Locale.ROOT), command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Takes console lines from the input on this thread, between ticks, until "stop" or its end. */
    public void run(InputStream input) throws InterruptedException {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        long nextTick = System.nanoTime();
        while (true) {
            String line = lines.poll(Math.max(0, nextTick - System.nanoTime()), TimeUnit.NANOSECONDS);
            if (line != null && line.trim().equals("stop")) {
                break;
            } else if (line != null) {
                console(line);
            }
            while (System.nanoTime() >= nextTick) {
                tick(1);
                nextTick += TimeUnit.MILLISECONDS.toNanos(50);
            }
        }
        plugins.forEach(JavaPlugin::onDisable);
    }

    /** One console line: join, chat, or a command typed at the console. */
    public void console(String line) {
        String[] words = line.trim().split("\\s+", 3);
        if (words.length > 1 && words[0].equals("join")) {
            join(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]);
        } else if (words.length > 2 && words[0].equals("chat")) {
            chat(words[1], words[2]);
        } else if (!line.isBlank()) {
            dispatch(console, line.trim().replaceFirst("^/", ""));
        }
    }

    /** Logs a player in with these permissions, unless a login handler disallows it. */
    public OnlinePlayer join(String name, String... permissions) {
        OnlinePlayer player = new OnlinePlayer(name, Set.of(permissions), new Location(16 * joins++, 64, 0));
        PlayerLoginEvent event = callEvent(new PlayerLoginEvent(player));
        if (event.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            player.show("login refused: " + event.getKickMessage());
        } else {
            joined.put(name.toLowerCase(Locale.ROOT), player);
            online.add(player);
        }
        return player;
    }

    /** The player types: a command after a slash, else a chat line that everyone online sees. */
    public void chat(String name, String text) {
        OnlinePlayer player = getPlayerExact(name);
        if (player == null) {
            console.sendMessage(name + " is not online");
        } else if (text.startsWith("/")) {
            dispatch(player, text.substring(1));
        } else if (!callEvent(new AsyncPlayerChatEvent(player)).isCancelled()) {
            for (OnlinePlayer all : getOnlinePlayers()) {
                all.sendMessage("<" + player.getName() + "> " + text);
            }
        }
    }

    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String label = words[0].toLowerCase(Locale.ROOT);
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
        }
    }

    /** Advances the server by this many ticks, running each task when its delay is over. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            List<Task> due = tasks.stream().filter(task -> task.due() <= currentTick).toList();
            tasks.removeAll(due);
            due.forEach(task -> task.runnable().run());
        }
    }

    public ConsoleSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** A copy, so that players can be kicked while it is walked. */
    public List<OnlinePlayer> getOnlinePlayers() {
        return new ArrayList<>(online);
    }

    public OnlinePlayer getPlayerExact(String name) {
        return online.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /** A player who joined during this run, else the UUID an offline-mode server gives the name. */
    public OfflinePlayer getOfflinePlayer(String name) {
        OnlinePlayer player = joined.get(name.toLowerCase(Locale.ROOT));
        UUID uuid = player != null ? player.getUniqueId() : offlineUuid(name);
        return () -> uuid;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + delay, task));
        return tasks.size();
    }

    private <T> T callEvent(T event) {
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
        return event;
    }

    private static UUID offlineUuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Prints and keeps, in received, all that a player or the console is shown. */
    public abstract static class Recipient implements CommandSender {

        public final List<String> received = new ArrayList<>();
        private final String name;

        Recipient(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void sendMessage(String message) {
            show(message);
        }

        void show(String text) {
            received.add(text);
            for (String line : text.split("\n", -1)) {
                OUT.println("[" + name + "] " + line);
            }
        }
    }

    /** The console holds every permission. */
    public static class ConsoleSender extends Recipient implements ConsoleCommandSender {

        ConsoleSender() {
            super("Console");
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    }

    /** A player holds the permissions named when it joined. */
    public class OnlinePlayer extends Recipient implements Player {

        private final Set<String> permissions;
        private final UUID uuid;
        private Location location;

        OnlinePlayer(String name, Set<String> permissions, Location location) {
            super(name);
            this.permissions = permissions;
            this.uuid = offlineUuid(name);
            this.location = location;
        }

        @Override
        public UUID getUniqueId() {
            return uuid;
        }

        @Override
        public boolean hasPermission(String name) {
            return permissions.contains(name);
        }

        @Override
        public void kickPlayer(String message) {
            show("kicked: " + message);
            online.remove(this);
        }

        @Override
        public boolean teleport(Location location) {
            this.location = location;
            show("teleported to " + location);
            return true;
        }

        @Override
        public Location getLocation() {
            return location;
        }

        @Override
        public Spigot spigot() {
            return component -> show(component.toPlainText()
                    + (component.getClickEvent() == null ? "" : " {click: " + component.getClickEvent().getValue() + "}"));
        }
    }
}
