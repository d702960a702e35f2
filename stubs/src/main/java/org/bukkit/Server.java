// Stand-in for a Minecraft server and the Bukkit API's Server. It runs in the current folder with
// one world, loads the plug-ins it is given and takes console lines (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the server software implements, with far more methods; this
 * class is concrete and also runs the console itself through load and line.
 */
public class Server {
    private final PrintStream out;
    private final File worldFile = new File("world.txt");
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(PrintStream out) throws IOException {
        this.out = out;
        this.console = message -> out.println(ChatColor.stripColor(message));
        new File("plugins").mkdir();
        if (worldFile.exists()) {
            world.load(worldFile);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        for (String plugin : args) {
            server.load(new File(plugin));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (!server.line(line)) {
                return;
            }
        }
        server.line("stop");
    }

    /** Loads a plug-in from its jar or classes folder, as its plugin.yml says, and enables it. */
    public void load(File file) throws Exception {
        // Its own classes come first, so that each server holds its own copy of them.
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, PluginCommand> declared = new HashMap<>();
        Map<?, ?> commandList = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        for (Map.Entry<?, ?> entry : commandList.entrySet()) {
            declared.put((String) entry.getKey(), new PluginCommand((String) ((Map<?, ?>) entry.getValue()).get("usage")));
        }
        commands.putAll(declared);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, declared);
        plugins.add(plugin);
        plugin.onEnable();
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Carries out one console line; false once it is stop. */
    public boolean line(String line) {
        String[] words = line.trim().split("\\s+");
        int count = words.length;
        try {
            if (line.isBlank()) {
                return true;
            } else if (count == 1 && words[0].equals("stop")) {
                for (JavaPlugin plugin : plugins) {
                    plugin.onDisable();
                }
                world.save(worldFile);
                return false;
            } else if (count == 5 && words[0].equals("setblock")) {
                block(words, 1).setType(Material.valueOf(words[4]));
            } else if (count == 4 && words[0].equals("testforblock")) {
                out.println(block(words, 1).getType());
            } else if (count == 2 && words[0].equals("wait")) {
                for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                    Thread.sleep(50);
                    scheduler.tick();
                }
            } else if (count >= 2 && words[1].startsWith("/")) {
                String label = words[1].substring(1);
                Player player = player(words[0]);
                if (commands.containsKey(label)) {
                    commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, count));
                } else {
                    player.sendMessage("Unknown command.");
                }
            } else if (count == 5 && words[1].equals("step")) {
                pluginManager.callEvent(new PlayerInteractEvent(player(words[0]), Action.PHYSICAL, block(words, 2)));
            } else if (count == 5 && words[1].equals("look")) {
                player(words[0]).look(block(words, 2));
            } else {
                out.println("Cannot read: " + line);
            }
        } catch (IllegalArgumentException e) {
            // A number or a material that is not one.
            out.println("Cannot read: " + line);
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        return true;
    }

    private Block block(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, key -> new Player(key, world, out));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Bukkit gives every loaded world here; this server has only one, so the list always holds
     * just it.
     */
    public List<World> getWorlds() {
        return List.of(world);
    }

    public CommandSender getConsoleSender() {
        return console;
    }
}
