// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
    private FireworkMeta meta = new FireworkMeta();

    public FireworkMeta getFireworkMeta() { return meta; }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
        // Prints each effect for the tests to read; Bukkit prints nothing.
        meta.effects.forEach(effect -> System.out.println("FIREWORK effect " + effect));
    }
}
