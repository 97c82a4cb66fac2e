// A stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.StringJoiner;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Inventory {
    private final Player holder;
    public final ItemStack[] items;
    public final String title;
    public int held;

    public Inventory(Player holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * Unlike Bukkit, never merges with similar stacks or returns leftovers: the item takes the
     * first empty slot, or is dropped silently when none is free.
     */
    public void addItem(ItemStack item) {
        int slot = java.util.Arrays.asList(items).indexOf(null);
        if (slot >= 0) {
            items[slot] = item;
            if (holder != null) {
                System.out.println(holder + " gets " + item);
            }
        }
    }

    public void removeItem(ItemStack item) {
        int slot = java.util.Arrays.asList(items).indexOf(item);
        if (slot >= 0) {
            items[slot] = null;
        }
    }

    public ItemStack getItemInMainHand() { return items[held] == null ? new ItemStack(Material.AIR) : items[held]; }

    @Override
    public String toString() {
        StringJoiner slots = new StringJoiner(", ");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                slots.add(i + " " + items[i]);
            }
        }
        return slots.toString();
    }
}
