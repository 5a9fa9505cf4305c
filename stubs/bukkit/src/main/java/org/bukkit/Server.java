// Stand-in for the Bukkit server, written from the AdminHelp plug-in's calls: it loads the plug-in that
// plugin.yml names, holds its commands, listeners and recipes and the online players, and plays what they do.
package org.bukkit;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final List<Player> players = new ArrayList<Player>();
	private final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	/** The console reads its messages as they are and has every permission. */
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml from the classpath, declares its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException {
		InputStream descriptor = Server.class.getResourceAsStream("/plugin.yml");
		Map<String, Object> description = new Yaml().load(descriptor);
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey(), new Command(String.valueOf(command.getValue().get("usage"))));
		}
		// Only onEnable is called here, whereas Bukkit calls onLoad before onEnable.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	/** The online player of that name, whatever its case, or null. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** A player connects from an address of its own on loopback. */
	public Player join(String name, boolean op, String... permissions) {
		Player player = new Player(name, op, Arrays.asList(permissions), new InetSocketAddress("127.0.0." + (players.size() + 1), 25565));
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** The sender types a line that starts with / and the command's name. What its executor throws is printed. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** The player clicks the block, or the air when it is null. */
	public void interact(Player player, Action action, Block block) {
		pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
	}

	/** The player breaks the block; it breaks only when no listener cancels the event. */
	public boolean breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		pluginManager.callEvent(event);
		return !event.isCancelled() && block.breakNaturally(player.getItemInHand());
	}

	/** A 3x3 grid, row by row, with AIR for an empty cell: a copy of the matching recipe's result, or null. */
	public ItemStack craft(Material... grid) {
		for (ShapedRecipe recipe : recipes) {
			String[] shape = recipe.getShape();
			boolean matches = true;
			// A shape matches only when anchored at the top-left cell and unmirrored, while
			// Minecraft also accepts a smaller shape shifted within the grid or a mirrored one.
			for (int cell = 0; cell < 9; cell++) {
				String row = cell / 3 < shape.length ? shape[cell / 3] : "";
				Material wanted = cell % 3 < row.length() ? recipe.getIngredientMap().get(row.charAt(cell % 3)) : null;
				matches &= grid[cell] == (wanted == null ? Material.AIR : wanted);
			}
			if (matches) {
				return recipe.getResult();
			}
		}
		return null;
	}
}
