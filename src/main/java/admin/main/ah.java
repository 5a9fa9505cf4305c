/*
 * Sends any sender, player or console alike, seven messages when called without arguments: a gold
 * header, five command lines each in yellow with a white description, and a gold footer. There is
 * no permission check and no state beyond the plug-in reference it is built with.
 */
package admin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for /ah. It prints a help listing of the plugin's commands.
 */
public class ah implements CommandExecutor {
	private AdminHelp plugin;

	public ah(AdminHelp plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Any argument suppresses the listing, and true is still returned so Bukkit adds no usage
		// text.
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GOLD
					+ "==========>Помощник Админа<==========");
			// These lines should match the commands registered in AdminHelp.onEnable.
			sender.sendMessage(ChatColor.YELLOW + "/adress <игрок>"
					+ ChatColor.WHITE + "  Узнать ip адрес игрока");
			// The bracketed off marks the optional argument; the test shows that /spy off removes
			// the invisibility again.
			sender.sendMessage(ChatColor.YELLOW + "/spy (off)"
					+ ChatColor.WHITE + "  Включить/отключить невидимость");
			sender.sendMessage(ChatColor.YELLOW + "/rep <ник игрока>" + ChatColor.WHITE
					+ "  Починить предмет, который игрок держит в руках");
			sender.sendMessage(ChatColor.YELLOW + "/items" + ChatColor.WHITE
					+ "  Получить кирку магов");
			sender.sendMessage(ChatColor.YELLOW + "/permission" + ChatColor.WHITE
					+ "  Узнать Пермишины для команд");
			sender.sendMessage(ChatColor.GOLD + "=====================================");
		} else {

			return true;
		}
		return true;
	}
}
