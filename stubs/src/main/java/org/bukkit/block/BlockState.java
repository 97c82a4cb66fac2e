// A stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public record BlockState(Block block, Material type, String data) {
    public boolean update(boolean force) {
        block.setType(type, data);
        return true;
    }
}
