package ru.zenrelio.piggadget;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuGadgets {
    public static Inventory menu;
    public static Player player;
    public static void openMenu(Player player){
        menu = Bukkit.createInventory(null,18, PigGadget.getInstance().locale(player,"menutitle"));

        ItemStack item = new ItemStack(Material.ENDER_PEARL);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"enderpearl"));
        item.setItemMeta(meta);

        ItemStack firework = new ItemStack(Material.FIREWORK_ROCKET);
        ItemMeta fireworkmeta = firework.getItemMeta();
        fireworkmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"randomfirework"));
        firework.setItemMeta(fireworkmeta);

        ItemStack snowball = new ItemStack(Material.SNOWBALL);
        ItemMeta snowballmeta = snowball.getItemMeta();
        snowballmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"snowball"));
        snowball.setItemMeta(snowballmeta);

        ItemStack gun = new ItemStack(Material.STICK);
        ItemMeta gunmeta = gun.getItemMeta();
        gunmeta.setUnbreakable(true);
        gunmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"colorstick"));
        gun.setItemMeta(gunmeta);

        ItemStack tor = new ItemStack(Material.IRON_AXE);
        ItemMeta tormeta = tor.getItemMeta();
        tormeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"tor"));
        tor.setItemMeta(tormeta);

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
        fishmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"fishingroad"));
        fish.setItemMeta(fishmeta);


        ItemStack boost = new ItemStack(Material.PORKCHOP);
        ItemMeta boostmeta = boost.getItemMeta();
        boostmeta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"boost"));
        boost.setItemMeta(boostmeta);

        ItemStack gun2 = new ItemStack(Material.DIAMOND_HORSE_ARMOR);
        ItemMeta gun2meta = gun2.getItemMeta();
        gun2meta.setDisplayName(ChatColor.GREEN + PigGadget.getInstance().locale(player,"newcolorgun"));
        gun2.setItemMeta(gun2meta);

        menu.setItem(0,firework);
        menu.setItem(1,item);
        menu.setItem(2,snowball);
        menu.setItem(3,gun);
        menu.setItem(4,tor);
        menu.setItem(5,cow);
        menu.setItem(6,saddle);
        menu.setItem(7,fish);
        menu.setItem(8,boost);
        menu.setItem(9,gun2);


        player.openInventory(menu);
    }
}
