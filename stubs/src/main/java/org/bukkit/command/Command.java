// Stand-in for Bukkit's plugin command: keeps the executor and tab completer set on it and runs them.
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

    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(final CommandSender sender, final String alias, final String[] args) {
        // Without a completer nothing is suggested, as on a server with no players online.
        return completer == null ? List.of() : completer.onTabComplete(sender, this, alias, args);
    }
}
