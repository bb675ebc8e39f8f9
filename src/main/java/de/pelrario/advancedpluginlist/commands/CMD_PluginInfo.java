/*
 * Handles the plugininfo command. It checks for the apl.info permission, then for exactly one
 * argument, then looks up the named plugin through the server's plugin manager. If found, it sends
 * the name, version, API version, authors, website and description as chat lines between two
 * divider lines. A failed check sends one error line instead.
 */
package de.pelrario.advancedpluginlist.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class CMD_PluginInfo implements CommandExecutor {
    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        // The permission check comes before the argument check, so a sender without apl.info never
        // sees the usage hint.
        if (sender.hasPermission("apl.info")) {
            if (args.length == 1) {

                // Yields null when no loaded plugin has that name, which the final else branch
                // reports back with the given name.
                final Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin(args[0]);

                if (plugin != null) {
                    sender.sendMessage("§8>> §7§m§l-------------------------------§8 <<");
                    sender.sendMessage("§8>> §7Plugin-Informations:");
                    if (plugin.getName() != null) {
                        // The regex matches only when the whole value is the text null: a value of
                        // null becomes the red Not specified text, while 1.0-null stays unchanged.
                        // Every field below uses the same pattern.
                        sender.sendMessage("§8>> §7Name: §6" + plugin.getName().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7Name: §cNot specified!");
                    if (plugin.getDescription().getVersion() != null) {
                        sender.sendMessage("§8>> §7Version: §6" + plugin.getDescription().getVersion().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7Version: §cNot specified!");
                    if (plugin.getDescription().getAPIVersion() != null) {
                        sender.sendMessage("§8>> §7API: §6" + plugin.getDescription().getAPIVersion().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7API: §cNot specified!");
                    if (plugin.getDescription().getAuthors() != null) {
                        sender.sendMessage(" ");
                        // The authors list is printed through toString in brackets, e.g. [A, B].
                        // An empty list is not null, so it prints [] rather than Not specified.
                        sender.sendMessage("§8>> §7Authors: §6" + plugin.getDescription().getAuthors().toString().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7Authors: §cNot specified!");
                    if (plugin.getDescription().getWebsite() != null) {
                        sender.sendMessage("§8>> §7Website: §6" + plugin.getDescription().getWebsite().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7Website: §cNot specified!");
                    if (plugin.getDescription().getDescription() != null) {
                        sender.sendMessage(" ");
                        sender.sendMessage("§8>> §7Description: §6" + plugin.getDescription().getDescription().replaceAll("^null$", "§cNot specified"));
                    } else sender.sendMessage("§8>> §7Description: §cNot specified!");
                    sender.sendMessage("§8>> §7§m§l-------------------------------§8 <<");
                } else sender.sendMessage("§8>> §cPlugin §6" + args[0] + "§7 not found!");

            } else sender.sendMessage("§8>> §7Please use §6/plugininfo <Plugin>");
        } else sender.sendMessage("§8>> §cYou have not enough permissions!");
        // Returning true in every branch tells Bukkit the command was handled, so Bukkit never
        // adds the command's own usage text.
        return true;
    }
}
