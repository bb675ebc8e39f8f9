// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    public Plugin getPlugin(final String name) {
        return plugins.stream().filter(plugin -> plugin.getName().equals(name)).findFirst().orElse(null);
    }

    // Reads the plugin.yml of the jar or folder itself, not one on the class path.
    public Plugin loadPlugin(final File file) throws Exception {
        final URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        final PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
        final JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugins.add(plugin);
        return plugin;
    }

    // A plugin whose onEnable throws stays loaded but disabled.
    public void enablePlugin(final Plugin plugin) {
        // This stub calls onEnable again for a plugin that is already enabled, unlike Bukkit,
        // which skips it.
        try {
            plugin.onEnable();
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (final RuntimeException e) {
            System.out.println("Error while enabling " + plugin.getName() + ": " + e);
        }
    }
}
