// A stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type;
    private String data = "";

    public Block(World world, int x, int y, int z, Material type) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public Block getRelative(int dx, int dy, int dz) { return world.getBlockAt(x + dx, y + dy, z + dz); }

    public Material getType() { return type; }

    public void setType(Material type) { setType(type, ""); }

    /**
     * Bukkit has no string overload; here the text is block data, which is kept and printed after
     * the type.
     */
    public void setType(Material type, String data) {
        this.type = type;
        this.data = data;
        System.out.println("block " + x + " " + y + " " + z + ": " + type + (data.isEmpty() ? "" : " " + data));
    }

    public BlockState getState() { return new BlockState(this, type, data); }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public World getWorld() { return world; }

    public Location getLocation() { return new Location(world, x, y, z); }
}
