// A stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
    public Server server;
    public File dataFolder;
    private YamlConfiguration config;

    public void onEnable() {
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public YamlConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public File getDataFolder() { return dataFolder; }

    /**
     * An existing file is skipped silently, where Bukkit logs a warning; a missing resource fails
     * on the null stream rather than with Bukkit's IllegalArgumentException.
     */
    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        if (file.exists() && !replace) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.commands.get(name); }
}
