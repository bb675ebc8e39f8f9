// Stand-in for Bukkit's JavaPlugin: a plugin loaded from a jar, with the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private boolean enabled;

    /** Called by the PluginManager when it loads this plugin. */
    public final void init(final PluginDescriptionFile description) {
        this.description = description;
        if (description.getCommands() != null) {
            for (final String name : description.getCommands().keySet()) commands.put(name, new Command());
        }
    }

    /** Called by the PluginManager once onEnable has returned. */
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    /** Null for a command that plugin.yml does not declare. */
    public final Command getCommand(final String name) {
        return commands.get(name);
    }

    public void onDisable() {
    }
}
