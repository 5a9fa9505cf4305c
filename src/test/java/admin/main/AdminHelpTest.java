/*
 * Each test runs against a fresh Server with the plug-in loaded and joins players with a chosen op
 * flag and permissions. It then dispatches command lines, fires clicks and block breaks or crafts
 * grids, and checks inventories, health, effects and printed text. Messages and sounds reach the
 * test through System.out, which start swaps for a buffer and stop restores. printed drains that
 * buffer, so each assertPrinted sees only what came after the previous drain. withItems and craft
 * build the shared fixtures.
 */
package admin.main;

import static org.bukkit.ChatColor.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the plug-in on the stand-in server as the console server does, and plays it as players would. */
class AdminHelpTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// The stream uses UTF-8 with autoflush, so the Cyrillic text decodes back unchanged in
		// printed and nothing is left waiting inside the PrintStream.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Constructing a Server makes it the one Bukkit returns, so calls the plug-in makes
		// through Bukkit during load reach this instance.
		server = new Server();
		server.load();
	}

	@AfterEach
	void stop() {
		System.setOut(stdout);
	}

	/** What the server printed since the last call: "[NAME] text" for a message, "[NAME] sound SOUND" for a sound. */
	private String printed() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	/**
	 * Each expected line ends with the platform separator because println ends each printed line.
	 * Called with no lines, it asserts that nothing was printed at all.
	 */
	private void assertPrinted(String... lines) throws Exception {
		StringBuilder expected = new StringBuilder();
		for (String line : lines) {
			expected.append(line).append(System.lineSeparator());
		}
		assertEquals(expected.toString(), printed());
	}

	/** A player who typed /items: the magic pickaxe held in slot 0, the 10mB, 25mB and 100mB items in 1-3. */
	private Player withItems(String name) throws Exception {
		Player player = server.join(name, false, "adminhelp.items");
		server.dispatch(player, "/items");
		// This drains the four confirmation lines from /items so that later assertions start from
		// an empty buffer.
		printed();
		return player;
	}

	/** The grid of every recipe here: one material in the corners, one on the edges and one in the centre. */
	private ItemStack craft(Material corner, Material edge, Material centre) {
		// Cells 0, 2, 6 and 8 take corner, cells 1, 3, 5 and 7 take edge, and cell 4 takes centre,
		// in the row-by-row order that Server.craft reads.
		return server.craft(corner, edge, corner, edge, centre, edge, corner, edge, corner);
	}

	@Test
	void startLogsAndBindsTheSixCommands() throws Exception {
		List<String> log = new ArrayList<String>();
		Logger logger = Logger.getLogger("AdminHelp");
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		logger.addHandler(handler);
		// A second Server replaces the fixture's server in Bukkit. The handler is attached only
		// around this load, so the fixture's earlier load adds nothing to the log.
		JavaPlugin plugin = new Server().load();
		logger.removeHandler(handler);
		assertEquals(Arrays.asList("Plugin started..."), log);
		String[] names = { "adress", "ah", "spy", "rep", "items", "permission" };
		Class<?>[] executors = { adress.class, ah.class, spy.class, rep.class, items.class, permission.class };
		for (int i = 0; i < names.length; i++) {
			assertEquals(executors[i], plugin.getCommand(names[i]).getExecutor().getClass());
		}
	}

	@Test
	void ahListsTheCommandsOnlyWithoutArguments() throws Exception {
		Player steve = server.join("Steve", false);
		server.dispatch(steve, "/ah");
		String list = printed();
		// The seven lines are the header, five command lines and the footer.
		assertEquals(7, list.split("\\R").length);
		assertTrue(list.contains("[Steve] " + YELLOW + "/rep <ник игрока>" + WHITE + "  Починить предмет, который игрок держит в руках"));
		// With an argument nothing is printed, and because the executor returns true, Command
		// sends no usage either.
		server.dispatch(steve, "/ah all");
		assertPrinted();
	}

	@Test
	void permissionListsThePermissions() throws Exception {
		server.dispatch(server.join("Steve", false), "/permission");
		String list = printed();
		assertEquals(7, list.split("\\R").length);
		assertTrue(list.contains("[Steve] " + YELLOW + "adminhelp.repair - /rep <игрок>"));
	}

	@Test
	void adressTellsTheSendersOwnAddressOrWithThePermissionAnothers() throws Exception {
		Player steve = server.join("Steve", false, "adminhelp.adress");
		Player alex = server.join("Alex", false);
		// In order: Steve asks for his own address, then for alex in lower case, which is still
		// found because Server.getPlayer ignores case. Then Alex lacks the permission, Bob is
		// offline, two names are a usage error and the console is refused.
		server.dispatch(steve, "/adress");
		server.dispatch(steve, "/adress alex");
		server.dispatch(alex, "/adress Steve");
		server.dispatch(steve, "/adress Bob");
		server.dispatch(steve, "/adress Alex Bob");
		server.dispatch(server.console, "/adress");
		String tobin = GREEN + "[Хелпер] Tobin";
		assertPrinted("[Steve] " + tobin + GRAY + " --> Ваш IP адрес: " + GOLD + steve.getAddress().getAddress(),
				"[Steve] " + tobin + GRAY + " --> IP адрес alex: " + GOLD + alex.getAddress().getAddress(),
				"[Alex] " + tobin + RED + " --> У вас нет доступа к этой команде!",
				"[Steve] " + tobin + RED + " --> Bob не всети!",
				"[Steve] " + RED + "Неправильно набрана команда!" + GOLD + " /adress ник игрока",
				tobin + RED + " --> Эта команда только для игроков!");
	}

	@Test
	void spyGivesTenMinutesOfInvisibilityAndOffTakesItAway() throws Exception {
		Player steve = server.join("Steve", false, "adminhelp.spy");
		server.dispatch(steve, "/spy");
		PotionEffect effect = steve.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.INVISIBILITY, effect.getType());
		// 12000 ticks at 20 ticks per second is 600 seconds, which is ten minutes.
		assertEquals(12000, effect.getDuration());
		server.dispatch(steve, "/spy off");
		assertTrue(steve.getActivePotionEffects().isEmpty());
		// Alex lacks adminhelp.spy and gets no effect, and the console is refused as a non-player.
		Player alex = server.join("Alex", false);
		server.dispatch(alex, "/spy");
		assertTrue(alex.getActivePotionEffects().isEmpty());
		server.dispatch(server.console, "/spy");
		assertPrinted("[Steve] sound ENDERMAN_TELEPORT",
				"[Steve] " + GREEN + "Невидимость включена на 10 минут. Пожалуйста, снимите всю броню и не берите ничего в руки!",
				"[Steve] " + RED + "Невидимость отключена!",
				"[Alex] " + RED + "У вас не доступа к данной команде!",
				RED + "Эта команда только для игроков!");
	}

	@Test
	void repRepairsTheItemThePlayerHolds() throws Exception {
		Player steve = withItems("Steve");
		Player admin = server.join("Admin", false, "adminhelp.repair");
		steve.getItemInHand().setDurability((short) 100);
		// The lower-case name still finds Steve, and the success line below names the target as it
		// was typed.
		server.dispatch(admin, "/rep steve");
		assertEquals(0, steve.getItemInHand().getDurability());
		steve.getItemInHand().setDurability((short) 100);
		// Steve lacks adminhelp.repair, Bob is offline and a bare /rep is a usage error. None of
		// these repairs anything, so durability stays 100.
		server.dispatch(steve, "/rep Steve");
		server.dispatch(admin, "/rep Bob");
		server.dispatch(admin, "/rep");
		assertEquals(100, steve.getItemInHand().getDurability());
		// The plain pickaxe lands in slot 4, after the four /items results. Holding slot 4 repairs
		// it and reports its type name, since it has no display name. Slot 5 is empty, so the
		// empty-hand message follows.
		steve.getInventory().addItem(new ItemStack(DIAMOND_PICKAXE));
		steve.getInventory().setHeldItemSlot(4);
		server.dispatch(admin, "/rep Steve");
		steve.getInventory().setHeldItemSlot(5);
		server.dispatch(admin, "/rep Steve");
		String orvik = GREEN + "[Хелпер] Orvik";
		assertPrinted("[Admin] " + orvik + RED + " --> Успешный ремонт! Вы починили " + BLUE + "Кирка магов" + RED + ", у " + GREEN + "steve",
				"[Steve] " + RED + "У вас нет прав (" + GREEN + "adminhelp.repair" + RED + ") для этой команды!",
				"[Admin] " + orvik + RED + " --> Bob не всети!",
				"[Admin] " + orvik + RED + " --> Неправильно набрана команда! /rep <ник игрока>",
				"[Admin] " + orvik + RED + " --> Успешный ремонт! Вы починили DIAMOND_PICKAXE" + RED + ", у " + GREEN + "Steve",
				"[Admin] " + orvik + RED + " --> У Steve нет предмета в руках!");
	}

	@Test
	void itemsGivesTheFourItemsThatTheRecipesMake() throws Exception {
		Player steve = withItems("Steve");
		// crafted[i] pairs with inventory slot i: the pickaxe, then the 10mB, 25mB and 100mB
		// doses, which is the order /items adds them.
		ItemStack[] crafted = { craft(OBSIDIAN, ENDER_PEARL, DIAMOND_PICKAXE), craft(BROWN_MUSHROOM, RED_MUSHROOM, YELLOW_FLOWER),
				craft(BROWN_MUSHROOM, RED_MUSHROOM, RED_ROSE), craft(BROWN_MUSHROOM, RED_MUSHROOM, CACTUS) };
		for (int slot = 0; slot < crafted.length; slot++) {
			assertTrue(steve.getInventory().getItem(slot).isSimilar(crafted[slot]));
		}
		Player alex = server.join("Alex", false);
		server.dispatch(alex, "/items");
		// Without the permission nothing is added, so slot 0 stays null.
		assertNull(alex.getInventory().getItem(0));
		server.dispatch(server.console, "/items");
		assertPrinted("[Alex] " + RED + "У вас нет прав (" + GREEN + "adminhelp.items" + RED + ") для этой команды!",
				RED + "Эта команда только для игроков!");
	}

	@Test
	void joiningWithDonateGivesASwordFiveApplesAndFortyHealth() {
		// Joining fires PlayerJoinEvent. With adminhelp.donate the plug-in fills slots 0 and 1 and
		// raises max health to 40. Without it, the inventory, max health 20 and exp 0 stay
		// untouched.
		Player donor = server.join("Steve", false, "adminhelp.donate");
		assertEquals(IRON_SWORD, donor.getInventory().getItem(0).getType());
		assertEquals(APPLE, donor.getInventory().getItem(1).getType());
		assertEquals(5, donor.getInventory().getItem(1).getAmount());
		assertNull(donor.getInventory().getItem(2));
		assertEquals(40, donor.getMaxHealth());
		Player plain = server.join("Alex", false);
		assertNull(plain.getInventory().getItem(0));
		assertEquals(20, plain.getMaxHealth());
		assertEquals(0, plain.getExp());
	}

	@Test
	void magicPickaxeBreaksBedrockAndEndFramesButNoPortal() throws Exception {
		Player steve = withItems("Steve");
		// Bedrock and end frames turn to air, while both portal types stay as they are.
		for (Material material : new Material[] { BEDROCK, ENDER_PORTAL_FRAME, ENDER_PORTAL, PORTAL }) {
			Block block = new Block(material);
			server.interact(steve, LEFT_CLICK_BLOCK, block);
			assertEquals(material == BEDROCK || material == ENDER_PORTAL_FRAME ? AIR : material, block.getType());
		}
		assertEquals(BEDROCK, steve.getInventory().getItem(4).getType());
		assertEquals(ENDER_PORTAL_FRAME, steve.getInventory().getItem(5).getType());
		// Two mined blocks at 15 each give 0 + 15 + 15 = 30; the refused portals add nothing.
		assertEquals(30, steve.getItemInHand().getDurability());
		String guarded = RED + "Этот блок защищен Триадами, его нельзя сломать даже " + BLUE + "Киркой магов" + RED + ".";
		// In block order, each mined block plays WITHER_SHOOT, and each portal plays ITEM_BREAK
		// followed by the guarded message.
		assertPrinted("[Steve] sound WITHER_SHOOT", "[Steve] sound WITHER_SHOOT", "[Steve] sound ITEM_BREAK", "[Steve] " + guarded,
				"[Steve] sound ITEM_BREAK", "[Steve] " + guarded);
		// 1550 + 15 = 1565 is past 1561, a durability the pickaxe still survives in the spawner
		// test, so slot 0 is emptied.
		steve.getItemInHand().setDurability((short) 1550);
		server.interact(steve, LEFT_CLICK_BLOCK, new Block(BEDROCK));
		assertNull(steve.getInventory().getItem(0));
	}

	@Test
	void onlyTheMagicPickaxeLeftClickedBreaksBedrock() throws Exception {
		Player steve = server.join("Steve", false);
		// Slot 0 gets the right name without colour, lore or enchantments, slot 1 gets a plain
		// pickaxe and slot 2 stays empty. None of them breaks the bedrock.
		ItemStack renamed = new ItemStack(DIAMOND_PICKAXE);
		ItemMeta meta = renamed.getItemMeta();
		meta.setDisplayName("Кирка магов");
		renamed.setItemMeta(meta);
		steve.getInventory().addItem(renamed, new ItemStack(DIAMOND_PICKAXE));
		Block bedrock = new Block(BEDROCK);
		for (int slot = 0; slot < 3; slot++) {
			steve.getInventory().setHeldItemSlot(slot);
			server.interact(steve, LEFT_CLICK_BLOCK, bedrock);
		}
		// Even the real magic pickaxe leaves the bedrock alone on a right click.
		server.interact(withItems("Mage"), RIGHT_CLICK_BLOCK, bedrock);
		assertEquals(BEDROCK, bedrock.getType());
		assertPrinted();
	}

	@Test
	void eachDoseRightClickedInTheAirActsHurtsAndIsUsedUp() throws Exception {
		// For slots 1 to 3, which hold the 10mB, 25mB and 100mB doses, these are the health lost
		// from 20 and the number of potion effects each dose applies.
		int[] damage = { 6, 12, 19 };
		int[] effects = { 4, 6, 7 };
		for (int slot = 1; slot <= 3; slot++) {
			Player player = withItems("Player" + slot);
			player.getInventory().setHeldItemSlot(slot);
			server.interact(player, RIGHT_CLICK_AIR, null);
			// For example, the 100mB dose leaves 20 - 19 = 1 health.
			assertEquals(20 - damage[slot - 1], player.getHealth());
			assertEquals(effects[slot - 1], player.getActivePotionEffects().size());
			assertNull(player.getInventory().getItem(slot));
		}
		Player steve = withItems("Steve");
		// A second /items stacks a second 10mB dose in slot 1, so one use leaves an amount of 1.
		server.dispatch(steve, "/items");
		steve.getInventory().setHeldItemSlot(1);
		server.interact(steve, RIGHT_CLICK_AIR, null);
		assertEquals(1, steve.getInventory().getItem(1).getAmount());
	}

	@Test
	void aDoseClickedOnABlockOrLeftClickedIsKept() throws Exception {
		Player steve = withItems("Steve");
		steve.getInventory().setHeldItemSlot(3);
		// Neither a right click on a block nor a left click in the air uses the dose, changes
		// health or adds an effect.
		server.interact(steve, RIGHT_CLICK_BLOCK, new Block(COBBLESTONE));
		server.interact(steve, LEFT_CLICK_AIR, null);
		assertEquals(1, steve.getInventory().getItem(3).getAmount());
		assertEquals(20, steve.getHealth());
		assertTrue(steve.getActivePotionEffects().isEmpty());
	}

	@Test
	void spawnerBreaksOnlyForOpsAndAWornMagicPickaxeAloneIsGone() throws Exception {
		Block spawner = new Block(MOB_SPAWNER);
		// A non-op's break is cancelled, so breakBlock returns false and the spawner stays.
		assertFalse(server.breakBlock(server.join("Steve", false), spawner));
		assertEquals(MOB_SPAWNER, spawner.getType());
		assertPrinted("[Steve] " + RED + "Этот блок защищен Триадами, его могут сломать только " + YELLOW + "/op");
		Player op = server.join("Op", true);
		server.dispatch(op, "/items");
		op.getInventory().addItem(new ItemStack(DIAMOND_PICKAXE));
		op.getInventory().setHeldItemSlot(2);
		op.getItemInHand().setDurability((short) 1560);
		assertTrue(server.breakBlock(op, spawner));
		assertEquals(1561, op.getItemInHand().getDurability());
		printed();
		assertTrue(server.breakBlock(op, new Block(COBBLESTONE)));
		assertNull(op.getInventory().getItem(2));
		assertEquals(DIAMOND_PICKAXE, op.getInventory().getItem(6).getType());
		assertPrinted("[Op] sound ITEM_BREAK");
	}

	@Test
	void eachGridCraftsItsResultAndOthersNothing() {
		// Each of the four plug-in items is identified by its coloured display name. The bedrock
		// and end frame results carry the same warning lore, and SUGAR in the centre matches no
		// recipe, so craft returns null.
		assertEquals(BLUE + "Кирка магов", craft(OBSIDIAN, ENDER_PEARL, DIAMOND_PICKAXE).getItemMeta().getDisplayName());
		assertEquals(GREEN + "Наркотики (10mB)", craft(BROWN_MUSHROOM, RED_MUSHROOM, YELLOW_FLOWER).getItemMeta().getDisplayName());
		assertEquals(YELLOW + "Наркотики (25mB)", craft(BROWN_MUSHROOM, RED_MUSHROOM, RED_ROSE).getItemMeta().getDisplayName());
		assertEquals(RED + "Наркотики (100mB)", craft(BROWN_MUSHROOM, RED_MUSHROOM, CACTUS).getItemMeta().getDisplayName());
		List<String> lore = Arrays.asList(RED + "Внимание! Данный блок нельзя сломать обычной киркой.");
		ItemStack bedrock = craft(COBBLESTONE, COAL, OBSIDIAN);
		ItemStack frame = craft(BEDROCK, COAL, ENDER_PEARL);
		assertEquals(BEDROCK, bedrock.getType());
		assertEquals(lore, bedrock.getItemMeta().getLore());
		assertEquals(ENDER_PORTAL_FRAME, frame.getType());
		assertEquals(lore, frame.getItemMeta().getLore());
		assertNull(craft(BROWN_MUSHROOM, RED_MUSHROOM, SUGAR));
	}
}
