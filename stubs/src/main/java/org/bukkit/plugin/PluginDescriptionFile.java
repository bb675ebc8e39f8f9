// Stand-in for Bukkit's PluginDescriptionFile: a key that plugin.yml leaves out reads as null.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> values;

    public PluginDescriptionFile(final InputStream in) {
        values = new Yaml().load(in);
    }

    String get(final String key) {
        return Objects.toString(values.get(key), null);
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

    /**
     * Reads only the authors key and gives null when it is absent; Bukkit also merges the author
     * key and gives an empty list.
     */
    public List<String> getAuthors() {
        return (List<String>) values.get("authors");
    }

    public String getWebsite() {
        return get("website");
    }

    public String getDescription() {
        return get("description");
    }

    public Map<String, Object> getCommands() {
        return (Map<String, Object>) values.getOrDefault("commands", Map.of());
    }
}
