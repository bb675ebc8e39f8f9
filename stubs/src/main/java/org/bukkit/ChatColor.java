// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GRAY, GREEN, RED;

    @Override
    public String toString() {
        return "§" + "7ac".charAt(ordinal());
    }
}
