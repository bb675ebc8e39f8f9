/*
 * Handles the showplugins command. After an apl.list permission check, it joins every plugin from
 * the plugin manager into one chat line, coloring each name green when enabled and red otherwise.
 */
package de.pelrario.advancedpluginlist.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class CMD_ShowPlugins implements CommandExecutor {
    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (sender.hasPermission("apl.list")) {

            final StringBuilder message = new StringBuilder();

            for (final Plugin plugin : Bukkit.getServer().getPluginManager().getPlugins()) {

                ChatColor color = ChatColor.GRAY;

                // The separator is added only once the builder holds a name, so the first entry
                // gets no leading comma. It comes before the next color code, so each comma keeps
                // the previous name's color.
                if (message.length() > 0) message.append(", ");

                if (plugin.isEnabled()) {
                    color = ChatColor.GREEN;
                } else color = ChatColor.RED;

                message.append(color).append(plugin.getName());

            }

            sender.sendMessage("§3APL §8>> §7Show all plugins:");
            sender.sendMessage("§3APL §8>> " + message.toString());

        } else sender.sendMessage("§8>> §cYou have not enough permissions!");
        return true;
    }
}
