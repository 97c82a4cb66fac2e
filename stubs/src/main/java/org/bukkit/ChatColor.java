// A stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    GREEN;

    @Override
    public String toString() { return "§a"; }

    public static String stripColor(String text) { return text == null ? null : text.replaceAll("§.", ""); }
}
