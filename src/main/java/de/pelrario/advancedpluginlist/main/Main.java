/*
 * Plugin entry point. On enable it binds the two command classes to plugininfo and showplugins,
 * and gives plugininfo a tab completer that suggests plugin names.
 */
package de.pelrario.advancedpluginlist.main;

import de.pelrario.advancedpluginlist.commands.CMD_PluginInfo;
import de.pelrario.advancedpluginlist.commands.CMD_ShowPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {


    @Override
    public void onEnable() {

        // registerCommands

        getCommand("plugininfo").setExecutor(new CMD_PluginInfo());
        getCommand("plugininfo").setTabCompleter(new TabCompleter() {
            @Override
            public List<String> onTabComplete(final CommandSender sender, final Command command, final String alias, final String[] args) {
                // For the first argument it returns the name of every loaded plugin, without
                // narrowing the list by what was already typed.
                if (args.length == 1 ) {
                    final ArrayList<String> pluginNames = new ArrayList<>();

                    for (final Plugin plugin : getServer().getPluginManager().getPlugins()) {
                        pluginNames.add(plugin.getName());
                    }

                    return pluginNames;
                }
                // Later arguments get a single blank entry. A non-null list keeps Bukkit from
                // falling back to its default player-name suggestions.
                return Collections.singletonList(" ");
            }
        });
        getCommand("showplugins").setExecutor(new CMD_ShowPlugins());

    }

    /**
     * The plugin holds no state of its own, so there is nothing to release on disable.
     */
    @Override
    public void onDisable() {

    }
}
