/*
 * Gives a player holding the piggadget.givegadget permission one item. Its material comes from the
 * config key Materials.itemgadget, and its name is that player's uncoloured gadgetitem text, which
 * is the pair PigGadget checks before it opens the gadget menu.
 */
package ru.zenrelio.piggadget;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveItem implements CommandExecutor {



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && sender.hasPermission("piggadget.givegadget")) {
            Player player = (Player) sender;
            // Material.valueOf throws if the configured name is not a Material constant.
            ItemStack item = new ItemStack(Material.valueOf(PigGadget.getInstance().getConfig().getString("Materials.itemgadget")));
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(PigGadget.getInstance().locale(player,"gadgetitem"));
            item.setItemMeta(meta);
            player.getInventory().addItem(item);
        }
        return true;
    }
}
