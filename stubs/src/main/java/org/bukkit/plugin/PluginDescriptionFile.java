// Stand-in for Bukkit's PluginDescriptionFile: what a plugin's plugin.yml says; a key left out reads as null.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> values;

    public PluginDescriptionFile(final InputStream in) {
        values = new Yaml().load(in);
    }

    private String get(final String key) {
        final Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public String getName() {
        return get("name");
    }

    public String getVersion() {
        return get("version");
    }

    public String getAPIVersion() {
        return get("api-version");
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        return (List<String>) values.get("authors");
    }

    public String getWebsite() {
        return get("website");
    }

    public String getDescription() {
        return get("description");
    }

    public String getMain() {
        return get("main");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCommands() {
        return (Map<String, Object>) values.get("commands");
    }
}
