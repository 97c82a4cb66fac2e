// A stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Object root;

    /**
     * Not in Bukkit: wraps a SnakeYAML tree whose nested maps the dotted paths walk.
     */
    public YamlConfiguration(Object root) { this.root = root; }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            e.printStackTrace();
            return new YamlConfiguration(null);
        }
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }

    public String getString(String path) { return contains(path) ? get(path).toString() : null; }
}
