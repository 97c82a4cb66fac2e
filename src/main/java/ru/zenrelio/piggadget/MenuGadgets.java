/*
 * Builds an 18-slot inventory titled with the player's localized menutitle text, fills slots 0 to
 * 9 with gadget items and opens it for that player. Each item pairs a fixed material with a
 * green-prefixed localized name. PigGadget's gadget listeners match on exactly that pair, so any
 * change to a material, colour or key here must be made there too.
 */
package ru.zenrelio.piggadget;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuGadgets {
    /**
     * Replaced on every openMenu call, so it holds only the most recently built menu across all
     * players.
     */
    public static Inventory menu;
    public static Player player;
    public static void openMenu(Player player){
        // A null holder gives a plain inventory, and the size must be a multiple of 9. With 18,
        // the slots run from 0 to 17, and slots 10 to 17 stay empty.
        menu = Bukkit.createInventory(null,18, PigGadget.getInstance().locale(player,"menutitle"));

        ItemStack enderpearl = new ItemStack(Material.ENDER_PEARL);
        ItemMeta enderpearlmeta = enderpearl.getItemMeta();
        enderpearlmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"enderpearl"));
        enderpearl.setItemMeta(enderpearlmeta);

        ItemStack firework = new ItemStack(Material.FIREWORK_ROCKET);
        ItemMeta fireworkmeta = firework.getItemMeta();
        fireworkmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"randomfirework"));
        firework.setItemMeta(fireworkmeta);

        ItemStack snowball = new ItemStack(Material.SNOWBALL);
        ItemMeta snowballmeta = snowball.getItemMeta();
        snowballmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"snowball"));
        snowball.setItemMeta(snowballmeta);

        ItemStack colorstick = new ItemStack(Material.STICK);
        ItemMeta colorstickmeta = colorstick.getItemMeta();
        colorstickmeta.setUnbreakable(true);
        colorstickmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"colorstick"));
        colorstick.setItemMeta(colorstickmeta);

        ItemStack tor = new ItemStack(Material.IRON_AXE);
        ItemMeta tormeta = tor.getItemMeta();
        tormeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"tor"));
        tor.setItemMeta(tormeta);

        // Named with the fatcow key; PigGadget cancels the egg's own use and spawns a named cow
        // instead.
        ItemStack cow = new ItemStack(Material.COW_SPAWN_EGG);
        ItemMeta cowmeta = cow.getItemMeta();
        cowmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"fatcow"));
        cow.setItemMeta(cowmeta);

        ItemStack saddle = new ItemStack(Material.SADDLE);
        ItemMeta saddlemeta = saddle.getItemMeta();
        saddlemeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"saddle"));
        saddle.setItemMeta(saddlemeta);
        ItemStack fish = new ItemStack(Material.FISHING_ROD);
        ItemMeta fishmeta = fish.getItemMeta();
        // The key is spelled fishingroad, which matches the lookup in PigGadget's fishing-rod
        // listener.
        fishmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"fishingroad"));
        fish.setItemMeta(fishmeta);


        ItemStack boost = new ItemStack(Material.PORKCHOP);
        ItemMeta boostmeta = boost.getItemMeta();
        boostmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"boost"));
        boost.setItemMeta(boostmeta);

        ItemStack colorgun = new ItemStack(Material.DIAMOND_HORSE_ARMOR);
        ItemMeta colorgunmeta = colorgun.getItemMeta();
        colorgunmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"newcolorgun"));
        colorgun.setItemMeta(colorgunmeta);

        // Slot order differs from build order: the firework takes slot 0 and the pearl takes slot
        // 1.
        menu.setItem(0,firework);
        menu.setItem(1,enderpearl);
        menu.setItem(2,snowball);
        menu.setItem(3,colorstick);
        menu.setItem(4,tor);
        menu.setItem(5,cow);
        menu.setItem(6,saddle);
        menu.setItem(7,fish);
        menu.setItem(8,boost);
        menu.setItem(9,colorgun);


        player.openInventory(menu);
    }
}
