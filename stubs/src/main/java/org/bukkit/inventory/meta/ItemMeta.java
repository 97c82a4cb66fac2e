// A stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

public class ItemMeta {
    private String displayName = "";
    public boolean unbreakable;

    public void setDisplayName(String name) { displayName = name; }

    public String getDisplayName() { return displayName; }

    /**
     * Throws after setDisplayName(null), whereas Bukkit instead reports no display name.
     */
    public boolean hasDisplayName() { return !displayName.isEmpty(); }

    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
}
