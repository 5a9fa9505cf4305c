// Stand-in for the Bukkit server's console, written for the AdminHelp plug-in: it starts the server with
// the plug-in on the classpath, then plays each line read from standard input (README.md lists them).
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Console {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Logger.getLogger("").getHandlers()[0].setEncoding("UTF-8");
		Server server = new Server();
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.trim().isEmpty()) {
					play(server, line.trim());
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		// The plug-in is disabled only after standard input ends.
		plugin.onDisable();
	}

	/**
	 * Unlike a real server console, a line that is not a command plays an action. The forms are:
	 * join NAME with an optional op and then permissions; craft with nine materials; or a player
	 * name followed by a /command, hold SLOT, give MATERIAL with an optional amount, left or right
	 * with an optional block material, break MATERIAL, or show.
	 */
	private static void play(Server server, String line) {
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			server.dispatch(server.console, line);
		} else if (words[0].equals("join")) {
			boolean op = words.length > 2 && words[2].equals("op");
			server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
		} else if (words[0].equals("craft")) {
			if (words.length != 10) {
				throw new IllegalArgumentException("craft takes nine materials");
			}
			Material[] grid = new Material[9];
			for (int cell = 0; cell < 9; cell++) {
				grid[cell] = Material.valueOf(words[cell + 1]);
			}
			ItemStack result = server.craft(grid);
			System.out.println(result == null ? "no recipe matches" : "crafted " + describe(result));
		} else {
			Player player = server.getPlayer(words[0]);
			String verb = words.length > 1 ? words[1] : "";
			if (player == null) {
				throw new IllegalArgumentException("no player " + words[0] + " is online");
			} else if (verb.startsWith("/")) {
				server.dispatch(player, line.substring(words[0].length()).trim());
			} else if (verb.equals("hold")) {
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			} else if (verb.equals("give")) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
			} else if (verb.equals("left") || verb.equals("right")) {
				Block block = words.length > 2 ? new Block(Material.valueOf(words[2])) : null;
				server.interact(player, Action.valueOf(verb.toUpperCase() + (block == null ? "_CLICK_AIR" : "_CLICK_BLOCK")), block);
			} else if (verb.equals("break")) {
				boolean broke = server.breakBlock(player, new Block(Material.valueOf(words[2])));
				System.out.println(broke ? "the block broke" : "the block did not break");
			} else if (verb.equals("show")) {
				show(player);
			} else {
				throw new IllegalArgumentException("no such line: " + line);
			}
		}
	}

	private static void show(Player player) {
		PlayerInventory inventory = player.getInventory();
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("slot " + slot + ": " + describe(inventory.getItem(slot)));
			}
		}
		System.out.println("held slot " + inventory.getHeldItemSlot() + ", health " + player.getHealth() + " of "
				+ player.getMaxHealth() + ", exp " + player.getExp());
		for (PotionEffect effect : player.getActivePotionEffects()) {
			System.out.println("effect " + effect.getType() + " for " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
		}
	}

	private static String describe(ItemStack item) {
		String text = item.getType() + " x" + item.getAmount() + ", durability " + item.getDurability();
		ItemMeta meta = item.getItemMeta();
		if (meta == null) {
			return text;
		}
		if (meta.hasDisplayName()) {
			text += ", name " + meta.getDisplayName();
		}
		if (meta.getLore() != null) {
			text += ", lore " + meta.getLore();
		}
		if (!meta.getEnchants().isEmpty()) {
			text += ", enchantments " + meta.getEnchants();
		}
		return text;
	}
}
