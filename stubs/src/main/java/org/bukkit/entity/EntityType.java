// A stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType { PLAYER, ENDER_PEARL, SNOWBALL, FIREWORK, COW }
