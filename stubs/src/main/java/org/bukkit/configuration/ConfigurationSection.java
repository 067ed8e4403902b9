// Stand-in for Bukkit 1.9's org.bukkit.configuration.ConfigurationSection.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    String getString(String path);

    int getInt(String path);

    double getDouble(String path);

    boolean getBoolean(String path);

    ConfigurationSection getConfigurationSection(String path);
}
