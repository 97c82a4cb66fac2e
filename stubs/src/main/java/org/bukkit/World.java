// A stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    public List<Player> getPlayers() { return players; }

    public Block getBlockAt(int x, int y, int z) {
        // Unlike a Bukkit world, terrain is fixed: a block that was never set is stone at height
        // 64 or below and air above.
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z, y <= 64 ? Material.STONE : Material.AIR));
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.COW ? new Cow() : type == EntityType.FIREWORK ? new Firework()
                : type == EntityType.SNOWBALL ? new Snowball() : new Projectile();
        entity.type = type;
        entity.location = new Location(this, location.x, location.y, location.z);
        entities.add(entity);
        System.out.println(type + " spawns at " + entity.location);
        return entity;
    }

    public void strikeLightning(Location location) { System.out.println("lightning at " + location); }
}
