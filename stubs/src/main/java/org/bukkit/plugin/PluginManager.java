// Stand-in for Bukkit's PluginManager: loads plugins from their jars and enables them.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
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
        for (final Plugin plugin : plugins) {
            if (plugin.getName().equals(name)) return plugin;
        }
        return null;
    }

    /** Reads the plugin.yml of the jar or folder itself and creates the main class it names. */
    public Plugin loadPlugin(final File file) throws Exception {
        final URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        final PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        final JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugins.add(plugin);
        return plugin;
    }

    /** A plugin whose onEnable throws stays loaded but disabled. */
    public void enablePlugin(final Plugin plugin) {
        try {
            plugin.onEnable();
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (final RuntimeException e) {
            System.out.println("Error while enabling " + plugin.getName() + ": " + e);
        }
    }
}
