// Stand-in for Bukkit 1.9's org.bukkit.plugin.java.JavaPlugin: a plug-in's main class, given its
// server, data folder, jar and commands by the stand-in server before onEnable.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File dataFolder;
    private URLClassLoader jar;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the stand-in server once, before onEnable. */
    public final void init(Server server, String name, File dataFolder, URLClassLoader jar, Map<String, PluginCommand> commands) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
        this.jar = jar;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public final String getName() {
        return name;
    }

    public final Server getServer() {
        return server;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Copies the jar's config.yml into the data folder unless one is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        URL resource = jar.findResource("config.yml");
        if (resource == null) throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
        try (InputStream in = resource.openStream()) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data folder's config.yml, or the jar's where there is none. */
    public FileConfiguration getConfig() {
        // The config is loaded once and then kept. When the data folder holds a config.yml, the
        // jar's copy is not used at all, unlike Bukkit, which sets the jar's config.yml as
        // defaults for the keys the file lacks.
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            URL resource = jar.findResource("config.yml");
            try {
                config = YamlConfiguration.loadConfiguration(file.exists() ? new FileInputStream(file)
                        : resource != null ? resource.openStream() : new ByteArrayInputStream(new byte[0]));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
