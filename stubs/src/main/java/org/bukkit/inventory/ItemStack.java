// A stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * Returns the stored meta itself, where Bukkit hands out a copy that needs setItemMeta.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public boolean hasItemMeta() { return meta != null; }

    @Override
    public String toString() { return type + " '" + ChatColor.stripColor(getItemMeta().getDisplayName()) + "'"; }
}
