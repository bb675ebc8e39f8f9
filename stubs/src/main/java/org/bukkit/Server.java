// Stand-in for a Bukkit server: loads the plugin jars given as arguments, enables them and runs console commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // The first enabled plugin that declares the command runs it.
    private Command getCommand(final String name) {
        for (final Plugin plugin : pluginManager.getPlugins()) {
            final Command command = ((JavaPlugin) plugin).getCommand(name);
            if (plugin.isEnabled() && command != null) return command;
        }
        return null;
    }

    public boolean dispatchCommand(final CommandSender sender, final String line) {
        final String[] words = line.split(" ", -1);
        // Lookup is case-sensitive and ignores aliases and plugin-prefixed labels, unlike Bukkit's
        // command map, which lowercases the label.
        final Command command = getCommand(words[0]);
        // Exceptions from the executor propagate directly, whereas Bukkit's dispatch wraps them in
        // a CommandException.
        if (command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        sender.sendMessage("Unknown command: " + words[0]);
        return false;
    }

    public List<String> tabComplete(final CommandSender sender, final String line) {
        final String[] words = line.split(" ", -1);
        final Command command = getCommand(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(final String[] args) throws Exception {
        final Server server = new Server();
        for (final String arg : args) server.pluginManager.enablePlugin(server.pluginManager.loadPlugin(new File(arg)));
        // The console holds every permission.
        final CommandSender console = new CommandSender() {
            @Override
            public void sendMessage(final String message) {
                System.out.println(message);
            }

            @Override
            public boolean hasPermission(final String name) {
                return true;
            }
        };
        final Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            final String line = in.nextLine();
            // A line ending in Tab asks for completions instead of running.
            if (line.endsWith("\t")) {
                System.out.println(server.tabComplete(console, line.substring(0, line.length() - 1)));
            } else server.dispatchCommand(console, line);
        }
    }
}
