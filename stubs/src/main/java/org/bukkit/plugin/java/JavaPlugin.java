// Stand-in for the Bukkit API's JavaPlugin: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    private Server server;
    private Map<String, PluginCommand> commands;

    /** Called by the server before onEnable, with the commands that the plug-in's plugin.yml declares. */
    public final void initialize(Server server, Map<String, PluginCommand> commands) {
        this.server = server;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
