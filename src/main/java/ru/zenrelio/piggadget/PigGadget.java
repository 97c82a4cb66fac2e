/*
 * Main plugin class and the sole listener for every gadget. On enable it writes the default
 * config, loads the en and ru message files, registers its listeners and binds the piggadget and
 * gadgets commands. Each listener recognises its item by material plus a localized display name
 * from locale and then applies one effect. The effects are riding a pearl, a random firework, a
 * brief concrete block, launching players, lightning, a named cow, riding a player, pig eggs, a
 * boost, or recolouring a 3x3x3 area that a delayed task restores from saved states.
 */
package ru.zenrelio.piggadget;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class PigGadget extends JavaPlugin implements Listener {

    /**
     * Message files keyed by two-letter language code, filled once in loadLanguageFiles and read
     * by sendMessage and locale.
     */
    private Map<String, YamlConfiguration> languageFiles = new HashMap<>();
    /**
     * Original states of blocks the colour gun has changed, keyed by block. It is shared by every
     * player's shots and emptied by resetBlockColor.
     */
    private Map<Block, BlockState> replacedBlocks = new HashMap<>();
    /**
     * Set in onEnable; GiveItem and MenuGadgets reach the plugin through getInstance, which
     * returns null before then.
     */
    public static PigGadget instance;

    private Material colorStickMaterial = Material.STICK;
    private int paintDuration = 50; // 50 ticks = 2.5 seconds

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Assigned before the commands are bound, so the command handlers never see a null
        // instance.
        instance = this;
        loadLanguageFiles();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("piggadget").setExecutor(new GiveItem());
        getCommand("gadgets").setExecutor(new GadgetsCommand());
    }

    private void loadLanguageFiles() {
        File langFolder = new File(getDataFolder(), "lang");
        if (!langFolder.exists()) {
            langFolder.mkdirs();
        }

        // Only these two languages are loaded; any other client language gets the error text from
        // sendMessage and locale.
        for (String lang : new String[]{"en", "ru"}) {
            File langFile = new File(langFolder, lang + ".yml");
            if (!langFile.exists()) {
                // Copies the bundled file without overwriting, so a file already on disk keeps its
                // edits.
                saveResource("lang/" + lang + ".yml", false);
            }
            languageFiles.put(lang, YamlConfiguration.loadConfiguration(langFile));
        }
    }

    public void sendMessage(Player player, String key) {
        // Client locales look like en_us, so the first two characters give the key into
        // languageFiles.
        String lang = player.getLocale().substring(0, 2);
        YamlConfiguration langFile = languageFiles.get(lang);
        if (langFile != null && langFile.contains(key)) {
            player.sendMessage(langFile.getString(key));
        } else {
            player.sendMessage("Error: Message not found in language file.");
        }
    }
    /**
     * Performs the same lookup as sendMessage but returns the text. Item names are built and
     * checked through this per player, so an item matches only for players whose locale yields the
     * same text. With an unsupported language, both sides get the error string and still match.
     */
    public String locale(Player player,String key) {
        String lang = player.getLocale().substring(0,2);
        YamlConfiguration langFile = languageFiles.get(lang);
        if (langFile !=null && langFile.contains(key)) {
            return langFile.getString(key);
        } else {
            return "Error: Message not found in language file.";
        }
    }

 //gadget item
    @EventHandler
    public void onPlayerInteractgadget(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        // Requires both the configured material and the exact uncoloured gadgetitem name that
        // GiveItem sets.
        if (player.getInventory().getItemInMainHand().getType() == Material.valueOf(getInstance().getConfig().getString("Materials.itemgadget")) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(locale(player,"gadgetitem"))) {
            event.setCancelled(true);
            MenuGadgets.openMenu(player);
        }
    }

    public static PigGadget getInstance(){
        return instance;
    }


    //Enderpearl start

    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        if (event.getEntity().getShooter() instanceof Player) {
            Player player = (Player) event.getEntity().getShooter();

            if (event.getEntity().getType() == EntityType.ENDER_PEARL) {
                ItemStack itemInMainHand = player.getInventory().getItemInMainHand();
                if (itemInMainHand != null && itemInMainHand.getType() == Material.ENDER_PEARL) {
                    if (itemInMainHand.hasItemMeta()) {
                        ItemMeta itemMeta = itemInMainHand.getItemMeta();
                        // The held name is stripped of colour but the locale text is not. The
                        // menu's green prefix therefore drops out, and the match needs locale text
                        // without colour codes.
                        if (itemMeta.hasDisplayName() && ChatColor.stripColor(itemMeta.getDisplayName()).equals(locale(player,"enderpearl"))) {
                            // The thrower becomes a passenger of the flying pearl, so the player
                            // travels with it.
                            event.getEntity().addPassenger(player);

                        }
                    }
                }
            }
        }
    }
    //Enderpearl end


//Fire work start


    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = event.getItem();

        // Matches on the colour-stripped name, so the green prefix does not matter here.
        if (item != null && item.getType() == Material.FIREWORK_ROCKET && hasCustomDisplayName(item, ChatColor.GREEN + locale(player,"randomfirework"))) {
            getServer().getScheduler().runTask(this, () -> {
                Firework firework = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.addEffect(getRandomFireworkEffect());
                firework.setFireworkMeta(meta);

                // Takes one rocket from the held stack; when only one is left, the item is removed
                // from the inventory.
                if (item.getAmount() > 1) {
                    item.setAmount(item.getAmount() - 1);
                } else {
                    player.getInventory().removeItem(item);
                }
            });
        }
    }

    /**
     * Returns true only when the item has a display name that equals the given name after colour
     * codes are stripped from both.
     */
    private boolean hasCustomDisplayName(ItemStack item, String displayName) {
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta.hasDisplayName() && ChatColor.stripColor(meta.getDisplayName()).equals(ChatColor.stripColor(displayName))) {
                return true;
            }
        }
        return false;
    }

    private FireworkEffect getRandomFireworkEffect() {
        FireworkEffect.Type[] types = FireworkEffect.Type.values();
        FireworkEffect.Type randomType = types[new Random().nextInt(types.length)];
        // Each channel comes from nextInt(256), which gives 0 to 255, the full range that fromRGB
        // accepts.
        Color randomColor = Color.fromRGB(new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256));
        return FireworkEffect.builder().with(randomType).withColor(randomColor).build();
    }

//Firework end

//Stick start

    @EventHandler
    public void onPlayerInteractColorStick(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();

        if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
            // Needs the exact green-prefixed name that MenuGadgets gives the stick.
            if (player.getInventory().getItemInMainHand().getType() == colorStickMaterial && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.GREEN + locale(player,"colorstick"))) {
                // A null set makes only air transparent, and the search reaches 20 blocks.
                Block targetBlock = player.getTargetBlock(null, 20);
                // The block above the target must be air, so painting never replaces an existing
                // block.
                if (targetBlock != null && targetBlock.getRelative(0, 1, 0).getType() == Material.AIR) {
                    Random random = new Random();
                    Material[] colors = {Material.RED_CONCRETE, Material.BLUE_CONCRETE, Material.WHITE_CONCRETE, Material.BLACK_CONCRETE, Material.CYAN_CONCRETE, Material.BROWN_CONCRETE, Material.YELLOW_CONCRETE, Material.GRAY_CONCRETE};
                    Material randomColor = colors[random.nextInt(colors.length)];

                    Block block = targetBlock.getRelative(0, 1, 0);
                    block.setType(randomColor);

                    sendMessage(player, "blockpainted");

                    // After paintDuration ticks the block goes back to air, the type it had before
                    // painting.
                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            block.setType(Material.AIR);
                        }
                    }.runTaskLater(PigGadget.this, paintDuration);
                } else {
                    sendMessage(player, "cannotpainted");
                }
            }
        }
    }
//Stick end

    //snowball start
    @EventHandler
    public void onSnowballHit(ProjectileHitEvent event) {
        Projectile projectile = event.getEntity();
        // Reacts to every snowball that hits, whoever threw it.
        if (projectile instanceof Snowball) {
            Location projectileLocation = projectile.getLocation();
            World world = projectileLocation.getWorld();
            double radius = 3.0; // the radius to throw players in blocks

            // Only players in the projectile's world are checked, so distance never compares
            // locations in different worlds.
            for (Player player : world.getPlayers()) {
                Location playerLocation = player.getLocation();
                // Players within 3 blocks are launched, including the thrower if they are that
                // close.
                if (projectileLocation.distance(playerLocation) <= radius) {
                    player.setVelocity(new Vector(0, 5, 0)); // Set the player's upward velocity

                }
            }
        }
    }
//snowball end
//Tor start
@EventHandler
public void onPlayerInteractThor(PlayerInteractEvent event) {
    Player player = event.getPlayer();
    // The name check ignores case but still needs the green prefix.
    if (player.getItemInHand().getType() == Material.IRON_AXE && player.getItemInHand().hasItemMeta() &&player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase( ChatColor.GREEN + locale(player,"tor"))) {
        // Lightning strikes the targeted block up to 100 blocks away, on a left or right click
        // alike.
        Location targetLocation = player.getTargetBlock(null, 100).getLocation();
        World world = player.getWorld();
        world.strikeLightning(targetLocation);
    }
}
//Tor end

//Fat cow start
@EventHandler
public void onPlayerInteractFatCow(PlayerInteractEvent event) {
    Player player = event.getPlayer();
    if (player.getItemInHand().getType() == Material.COW_SPAWN_EGG && player.getItemInHand().hasItemMeta() &&player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + locale(player,"fatcow")) ) {
        // Cancelling stops the spawn egg's own use, so only the named cow below appears.
        event.setCancelled(true);
        Location location = player.getLocation();
        World world = location.getWorld();
        // The cow spawns at the player's own location, not where they clicked.
        Cow cow = (Cow) world.spawnEntity(location, EntityType.COW);
        cow.setCustomName(locale(player,"fatcow"));
        cow.setCustomNameVisible(true);
    }
}
//Fatcow end

//Saddle start
@EventHandler
public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
    Player player = event.getPlayer();
    Entity rightClicked = event.getRightClicked();
    // Fires only when the clicked entity is a player and the held saddle has the green-prefixed
    // saddle name, compared without regard to case.
    if (player.getInventory().getItemInMainHand().getType() == Material.SADDLE && rightClicked instanceof Player && (player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + locale(player,"saddle")))) {
        rightClicked.setPassenger(player);
        sendMessage(player, "sitonplayerhead");
    }
}
//Saddle end

//fish start

    @EventHandler
    public void onPlayerInteractfish(PlayerInteractEvent event) {
        Player player = event.getPlayer();


        if (player.getInventory().getItemInMainHand().getType() == Material.FISHING_ROD && (ChatColor.stripColor(player.getInventory().getItemInMainHand().getItemMeta().getDisplayName())).equals(ChatColor.stripColor(locale(player,"fishingroad")))) {

            // Gives one plain pig spawn egg per matching interact event, with no limit.
            ItemStack pigSpawnEgg = new ItemStack(Material.PIG_SPAWN_EGG, 1);


            player.getInventory().addItem(pigSpawnEgg);
            player.updateInventory();
        }

    }
//fish end

    //boost start
    @EventHandler
    public void onPlayerInteractBoost(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (player.getInventory().getItemInMainHand().getType() == Material.PORKCHOP && (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName()).equals(ChatColor.GREEN + locale(player,"boost"))) {
            // Doubles the look direction, then sets the vertical part to 1. Looking level along +x
            // therefore gives a velocity of (2, 1, 0).
            player.setVelocity(player.getLocation().getDirection().multiply(2).setY(1));
        }
    }
//boost end

    //color gun start
    @EventHandler
    public void onPlayerInteractColorGun(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack itemInHand = player.getInventory().getItemInMainHand();
        // The target is taken on every interact, within 5 blocks, before the item is checked.
        Block targetBlock = player.getTargetBlock(null, 5);

        if (itemInHand != null && itemInHand.getType() == Material.DIAMOND_HORSE_ARMOR && (itemInHand.getItemMeta().getDisplayName()).equals(ChatColor.GREEN + locale(player, "newcolorgun"))) {
            if (targetBlock.getType() != Material.AIR) {
                changeBlockColor(targetBlock);
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        resetBlockColor(targetBlock);
                    }
                }.runTaskLater(this, 40);
            }
        }
    }

    private void changeBlockColor(Block block) {
        // A block already recorded by a shot whose reset is still pending is left alone, so its
        // saved original is never overwritten.
        if (!replacedBlocks.containsKey(block)) {
            // The state is saved before the block changes so that resetBlockColor can restore it.
            replacedBlocks.put(block, block.getState());
            setBlockColor(block, 0, 0, 0);

            // Change surrounding blocks
            World world = block.getWorld();
            int bx = block.getX();
            int by = block.getY();
            int bz = block.getZ();

            // Visits all 27 positions of the 3x3x3 cube; the centre is already recorded, so the
            // containsKey check skips it.
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        Block surroundingBlock = world.getBlockAt(bx + x, by + y, bz + z);
                        // Air neighbours stay air, and blocks saved by earlier shots keep their
                        // first saved state.
                        if (surroundingBlock.getType() != Material.AIR && !replacedBlocks.containsKey(surroundingBlock)) {
                            replacedBlocks.put(surroundingBlock, surroundingBlock.getState());
                            setBlockColor(surroundingBlock, x, y, z);
                        }
                    }
                }
            }
        }
    }

    private void setBlockColor(Block block, int x, int y, int z) {
        if (x == 0 && y == 0 && z == 0) {
            block.setType(Material.RED_CONCRETE);
        } else {
            // Maps the offset to a cube index from 0 to 26 and reduces it modulo 6. For example,
            // offset (1, 0, -1) gives 18 + 3 + 0 = 21, and 21 % 6 = 3 selects yellow.
            int color = (x + 1) * 9 + (y + 1) * 3 + (z + 1);
            color = color % 6;
            switch (color) {
                case 1:
                    block.setType(Material.BLUE_CONCRETE);
                    break;
                case 2:
                    block.setType(Material.WHITE_CONCRETE);
                    break;
                case 3:
                    block.setType(Material.YELLOW_CONCRETE);
                    break;
                case 4:
                    block.setType(Material.ORANGE_CONCRETE);
                    break;
                case 5:
                    block.setType(Material.PURPLE_CONCRETE);
                    break;
                default:
                    block.setType(Material.RED_CONCRETE);
                    break;
            }
        }
    }

    private void resetBlockColor(Block block) {
        if (replacedBlocks.containsKey(block)) {
            // update(true) forces the saved type and data back even though the block's type has
            // changed.
            replacedBlocks.get(block).update(true);
            replacedBlocks.remove(block);

            // Reset surrounding blocks
            for (Block surroundingBlock : replacedBlocks.keySet()) {
                replacedBlocks.get(surroundingBlock).update(true);
            }
            replacedBlocks.clear();
        }
    }

    //color gun end




}
