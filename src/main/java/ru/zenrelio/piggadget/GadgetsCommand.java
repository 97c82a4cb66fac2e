/*
 * Command handler that opens the gadget menu when a player sends it; other senders get nothing,
 * and the command always reports success.
 */
package ru.zenrelio.piggadget;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GadgetsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            MenuGadgets.openMenu((Player) sender);
        }
        return true;
    }
}
