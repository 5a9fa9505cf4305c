/*
 * Handles a command that, run with no arguments, prints the plugin's permission nodes and what
 * each one unlocks; with any argument it prints nothing.
 */
package admin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class permission implements CommandExecutor {
	private AdminHelp plugin;

	public permission(AdminHelp plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GOLD + "==========>Помощник Админа<==========");
			sender.sendMessage(ChatColor.YELLOW + "adminhelp.items  - /items");
			sender.sendMessage(ChatColor.YELLOW + "adminhelp.repair - /rep <игрок>");
			sender.sendMessage(ChatColor.YELLOW + "adminhelp.donate - Дает игроку 40 жизней при заходе на сервер");
			// These two lines hold only a color code and show up as blank spacers.
			sender.sendMessage("" + ChatColor.YELLOW );
			sender.sendMessage("" + ChatColor.YELLOW );
			sender.sendMessage(ChatColor.GOLD + "=====================================");
			return true;

		}

		// Returning true keeps Bukkit from printing the command's usage text.
		return true;

	}

}
