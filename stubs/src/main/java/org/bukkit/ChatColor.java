// Stand-in for Bukkit's ChatColor: the colours the plugin uses, as chat colour codes.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(final char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
