package ru.zenrelio.piggadget;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Path;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import server.Main;

class PigGadgetTest {
    @TempDir
    Path dir;
    Main server = new Main();
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        server.load(getClass().getClassLoader(), dir.toFile());
        play("join alex en_us op", "join olga ru_ru");
    }

    String play(String... lines) {
        // Drops earlier output so that only the prints from these lines are returned.
        out.reset();
        for (String line : lines) {
            server.line(line);
        }
        return out.toString(UTF_8);
    }

    String gadget(String player, int slot, String... lines) {
        // The taken item lands in the first free slot, 0, which is also the held slot, so a later
        // use fires it; the output from taking it is discarded.
        play(player + " /gadgets", player + " take " + slot);
        return play(lines);
    }

    @Test
    void enableSavesResourcesAndSetsExecutors() {
        for (String file : new String[]{"config.yml", "lang/en.yml", "lang/ru.yml"}) {
            assertTrue(dir.resolve("PigGadget").resolve(file).toFile().isFile(), file);
        }
        assertNotNull(server.commands.get("piggadget").executor);
        assertNotNull(server.commands.get("gadgets").executor);
    }

    @Test
    void piggadgetGivesItemOnlyWithPermission() {
        assertEquals("alex gets NETHER_STAR 'Gadgets'\n", play("alex /piggadget", "olga /piggadget"));
    }

    @Test
    void gadgetsOpensMenuOfTen() {
        String menu = play("alex /gadgets");
        assertTrue(menu.startsWith("alex opens 'Gadgets': 0 FIREWORK_ROCKET 'Random firework', 1 ENDER_PEARL"), menu);
        assertTrue(menu.endsWith(", 8 PORKCHOP 'Boost', 9 DIAMOND_HORSE_ARMOR 'Colour gun'\n"), menu);
    }

    @Test
    void gadgetItemOpensMenu() {
        play("alex /piggadget");
        assertTrue(play("alex use").startsWith("alex opens 'Gadgets': 0 FIREWORK_ROCKET"));
    }

    @Test
    void enderPearlCarriesThrower() {
        assertTrue(gadget("alex", 1, "alex use").contains("alex rides ENDER_PEARL\n"));
    }

    @Test
    void fireworkSpawnsNextTickAndIsUsed() {
        ItemStack[] items = server.players.get("alex").getInventory().items;
        gadget("alex", 0);
        // With two items, one remains after the first use and the slot empties after the second.
        items[0].setAmount(2);
        assertEquals("", play("alex use"));
        // Type and colour are random, so only their format is checked.
        assertTrue(play("tick 1").matches("FIREWORK spawns at 0.5 65 0.5\nFIREWORK effect \\w+ #[0-9a-f]{6}\n"));
        assertEquals(1, items[0].getAmount());
        play("alex use", "tick 1");
        assertNull(items[0]);
    }

    @Test
    void colourStickPaintsAboveTargetForFiftyTicks() {
        // Pitch 90 looks straight down from 0.5 66.62 0.5, so the target is the stone at 0 64 0
        // and the paint goes above it, at 0 65 0.
        assertTrue(gadget("alex", 3, "alex look 0 90", "alex use").matches("block 0 65 0: \\w+_CONCRETE\n\\[alex] The block is painted!\n"));
        assertEquals("", play("tick 49"));
        assertEquals("block 0 65 0: AIR\n", play("tick 1"));
        // Looking level along z, the ray first hits 0 66 3; with stone above that block, the
        // refusal is expected.
        play("alex look 0 0", "set 0 66 3 STONE", "set 0 67 3 STONE");
        assertEquals("[alex] This block cannot be painted.\n", play("alex use"));
    }

    @Test
    void snowballLiftsPlayersWithinThreeBlocks() {
        // max stands 3.5 blocks from the hit at 0.5 65 0.5, so only alex and olga, standing on
        // that spot, are lifted.
        play("join max en_us", "max tp 4 65 0.5");
        assertEquals("SNOWBALL spawns at 0.5 65 0.5\nalex velocity 0 5 0\nolga velocity 0 5 0\n",
                gadget("alex", 2, "alex look 0 90", "alex use"));
    }

    @Test
    void thorsAxeStrikesTargetBlock() {
        assertEquals("lightning at 0 64 0\n", gadget("alex", 4, "alex look 0 90", "alex use"));
    }

    @Test
    void fatCowSpawnsNamedCow() {
        assertEquals("COW spawns at 0.5 65 0.5\nCOW is named 'Fat cow'\n", gadget("alex", 5, "alex use"));
        assertTrue(server.world.entities.get(0).customNameVisible);
    }

    @Test
    void saddleSeatsUserOnPlayer() {
        assertEquals("alex rides olga\n[alex] You sit on the player's head!\n", gadget("alex", 6, "alex use olga"));
    }

    @Test
    void fishingRodGivesPigSpawnEgg() {
        assertEquals("alex gets PIG_SPAWN_EGG ''\n", gadget("alex", 7, "alex use"));
    }

    @Test
    void boostDoublesLookDirection() {
        // Yaw 90 looks along -x, so doubling gives -2 0 0; the y of 1 comes from the plugin
        // itself.
        assertEquals("alex velocity -2 1 0\n", gadget("alex", 8, "alex look 90 0", "alex use"));
    }

    @Test
    void colourGunPaintsAndRestoresAfterFortyTicks() {
        String painted = gadget("alex", 9, "set 1 64 0 FURNACE facing=east", "alex look 0 90", "alex use");
        assertTrue(painted.contains("block 0 64 0: RED_CONCRETE\n"));
        // The 18 painted blocks come back as 17 stone plus the furnace.
        assertEquals(18, painted.lines().filter(line -> line.endsWith("_CONCRETE")).count());
        assertEquals("", play("tick 39"));
        String restored = play("tick 1");
        assertEquals(17, restored.lines().filter(line -> line.endsWith(": STONE")).count());
        assertTrue(restored.contains("block 1 64 0: FURNACE facing=east\n"), restored);
    }

    @Test
    void messagesFollowLocale() {
        assertEquals("olga rides alex\n[olga] Вы сели игроку на голову!\n", gadget("olga", 6, "olga use alex"));
        play("join max de_de");
        assertEquals("max rides alex\n[max] Error: Message not found in language file.\n", gadget("max", 6, "max use alex"));
    }
}
