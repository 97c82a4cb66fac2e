// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
    public EntityType type;
    public Location location;
    public Vector velocity;
    public boolean customNameVisible;

    /**
     * Only prints the pairing; unlike Bukkit, nothing records the passenger.
     */
    public void addPassenger(Entity passenger) { System.out.println(passenger + " rides " + this); }

    public void setPassenger(Entity passenger) { addPassenger(passenger); }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        System.out.println(this + " velocity " + velocity);
    }

    public void setCustomName(String name) { System.out.println(type + " is named '" + ChatColor.stripColor(name) + "'"); }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    public EntityType getType() { return type; }

    public Location getLocation() { return location; }

    public World getWorld() { return location.world; }

    @Override
    public String toString() { return type.name(); }
}
