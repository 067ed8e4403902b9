// Stand-in for Bukkit 1.9's org.bukkit.configuration.file.FileConfiguration: values read by dotted
// path from the tree of maps that a YAML file gives.
package org.bukkit.configuration.file;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
    private final Map<?, ?> values;

    protected FileConfiguration(Map<?, ?> values) {
        this.values = values;
    }

    private Object get(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) return null;
            // Keys are looked up as strings exactly as the YAML gave them, so a key read as a
            // number (such as 1:) is listed by getKeys but not found here; Bukkit turns every key
            // into a string on load.
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Map.Entry<?, ?> e : values.entrySet()) {
            String key = String.valueOf(e.getKey());
            keys.add(key);
            if (deep && e.getValue() instanceof Map) {
                for (String sub : getConfigurationSection(key).getKeys(true)) keys.add(key + "." + sub);
            }
        }
        return keys;
    }

    @Override
    public String getString(String path) {
        Object o = get(path);
        return o == null ? null : o.toString();
    }

    @Override
    public int getInt(String path) {
        Object o = get(path);
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    @Override
    public double getDouble(String path) {
        Object o = get(path);
        return o instanceof Number ? ((Number) o).doubleValue() : 0;
    }

    @Override
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object o = get(path);
        return o instanceof Map ? new YamlConfiguration((Map<?, ?>) o) : null;
    }
}
