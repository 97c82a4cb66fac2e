// A stand-in for the Bukkit API.
package org.bukkit.entity;

public class Snowball extends Projectile {
}
