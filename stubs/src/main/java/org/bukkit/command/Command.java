// Stand-in for Bukkit's plugin command.
package org.bukkit.command;

import java.util.List;

public class Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(final TabCompleter completer) {
        this.completer = completer;
    }

    /**
     * Unlike Bukkit's PluginCommand, this checks neither the enabled state nor the command
     * permission first.
     */
    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(final CommandSender sender, final String alias, final String[] args) {
        // Nothing to suggest without a completer.
        return completer == null ? List.of() : completer.onTabComplete(sender, this, alias, args);
    }
}
