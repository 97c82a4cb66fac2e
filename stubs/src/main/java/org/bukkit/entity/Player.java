// A stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
    public final String name;
    private final String locale;
    private final boolean op;
    private final Inventory inventory = new Inventory(this, 36, null);
    public Inventory openInventory;

    public Player(String name, String locale, boolean op, World world) {
        this.name = name;
        this.locale = locale;
        this.op = op;
        type = EntityType.PLAYER;
        location = new Location(world, 0.5, 65, 0.5);
    }

    public String getLocale() { return locale; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + ChatColor.stripColor(message)); }

    /**
     * Ignores the permission name and answers with the op flag alone.
     */
    @Override
    public boolean hasPermission(String permission) { return op; }

    public Inventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }

    /**
     * Ignores the transparent set, passing only through air, and samples the ray twenty times per
     * block from eye height 1.62.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Vector direction = location.getDirection();
        Block block = null;
        for (int step = 0; step <= maxDistance * 20; step++) {
            double t = step / 20.0;
            block = location.world.getBlockAt((int) Math.floor(location.x + direction.x * t),
                    (int) Math.floor(location.y + 1.62 + direction.y * t), (int) Math.floor(location.z + direction.z * t));
            if (block.getType() != Material.AIR) {
                break;
            }
        }
        return block;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opens '" + ChatColor.stripColor(inventory.title) + "': " + inventory);
    }

    public void updateInventory() {
    }

    @Override
    public String toString() { return name; }
}
