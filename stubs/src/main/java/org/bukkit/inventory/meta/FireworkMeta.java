// A stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
    public final List<FireworkEffect> effects = new ArrayList<>();

    public void addEffect(FireworkEffect effect) { effects.add(effect); }
}
