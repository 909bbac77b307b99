// Stand-in for the Bukkit API's configuration.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {

    public List<String> getStringList(String path) {
        // A value that is not a list throws here, while Bukkit returns an empty list.
        return ((List<?>) values.getOrDefault(path, List.of())).stream().map(String::valueOf).toList();
    }

    public String getString(String path, String def) { return String.valueOf(values.getOrDefault(path, def)); }
    public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean value ? value : def; }
}
