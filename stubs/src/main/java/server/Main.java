// A plain stand-in for a Minecraft server: it loads plugins/*.jar and plays the players' lines read from standard input.
package server;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main extends Server {
    public final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Main server = new Main();
        File plugins = new File("plugins");
        File[] jars = plugins.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[]{jar.toURI().toURL()}, Main.class.getClassLoader()), plugins);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.line(line.trim());
        }
    }

    public JavaPlugin load(ClassLoader loader, File plugins) throws ReflectiveOperationException {
        YamlConfiguration yml = new YamlConfiguration(new Yaml().load(loader.getResourceAsStream("plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(plugins, yml.getString("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put(name.toString(), new Command(name.toString()));
        }
        plugin.onEnable();
        return plugin;
    }

    public void line(String line) {
        String[] words = line.split(" +");
        Player player = players.get(words[0]);
        try {
            switch (player == null ? words[0] : words[1].startsWith("/") ? "/" : words[1]) {
                case "join" -> {
                    Player joined = new Player(words[1], words[2], words.length > 3 && words[3].equals("op"), world);
                    players.put(joined.name, joined);
                    world.getPlayers().add(joined);
                }
                case "set" -> world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]))
                        .setType(Material.valueOf(words[4]), words.length > 5 ? words[5] : "");
                case "tick" -> tick(Integer.parseInt(words[1]));
                case "/" -> {
                    Command command = commands.get(words[1].substring(1));
                    command.executor.onCommand(player, command, command.name, Arrays.copyOfRange(words, 2, words.length));
                }
                case "look" -> {
                    player.location.yaw = Float.parseFloat(words[2]);
                    player.location.pitch = Float.parseFloat(words[3]);
                }
                case "tp" -> {
                    player.location.x = Double.parseDouble(words[2]);
                    player.location.y = Double.parseDouble(words[3]);
                    player.location.z = Double.parseDouble(words[4]);
                }
                // Moves the menu item straight into the player's inventory without any click
                // event, whereas a real server reports the click to plugins first.
                case "take" -> {
                    int slot = Integer.parseInt(words[2]);
                    ItemStack item = player.openInventory.items[slot];
                    player.openInventory.items[slot] = null;
                    player.getInventory().addItem(item);
                }
                case "hold" -> player.getInventory().held = Integer.parseInt(words[2]);
                case "use" -> {
                    if (words.length > 2) {
                        callEvent(new PlayerInteractEntityEvent(player, players.get(words[2])));
                    } else {
                        use(player);
                    }
                }
                default -> System.out.println("unknown: " + line);
            }
        } catch (RuntimeException e) {
            System.err.println(e);
            System.out.println("unknown: " + line);
        }
    }

    private void use(Player player) {
        ItemStack held = player.getInventory().items[player.getInventory().held];
        boolean near = player.getTargetBlock(null, 5).getType() != Material.AIR;
        PlayerInteractEvent event = new PlayerInteractEvent(player, near ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, held);
        callEvent(event);
        // Only ender pearls and snowballs are thrown here; a real server also throws other items,
        // such as eggs.
        if (event.cancelled || held == null || held.getType() != Material.ENDER_PEARL && held.getType() != Material.SNOWBALL) {
            return;
        }
        Projectile projectile = (Projectile) world.spawnEntity(player.location, EntityType.valueOf(held.getType().name()));
        projectile.shooter = player;
        callEvent(new ProjectileLaunchEvent(projectile));
        held.setAmount(held.getAmount() - 1);
        if (held.getAmount() == 0) {
            player.getInventory().removeItem(held);
        }
        // The projectile lands within the same call, one block above whatever the 100-block look
        // ray reaches, where a real server moves it over later ticks.
        Block block = player.getTargetBlock(null, 100);
        projectile.location = new Location(world, block.getX() + 0.5, block.getY() + 1, block.getZ() + 0.5);
        callEvent(new ProjectileHitEvent(projectile));
    }
}
