// Stand-in for Bukkit 1.9's org.bukkit.configuration.file.YamlConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    YamlConfiguration(Map<?, ?> values) {
        super(values);
    }

    public static YamlConfiguration loadConfiguration(InputStream in) throws IOException {
        try (InputStream input = in) {
            // Bad YAML throws here; Bukkit logs it and loads nothing.
            Object root = new Yaml().load(input);
            return new YamlConfiguration(root instanceof Map ? (Map<?, ?>) root : new LinkedHashMap<>());
        }
    }
}
