/*
 * Answers the adress command by telling the sender an IP address. With one argument it gives the
 * named online player's address, if the sender holds the adminhelp.adress permission. With no
 * argument a player gets their own address, and more than one argument gets a usage message. Each
 * branch that sends a message returns true.
 */
package admin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class adress implements CommandExecutor {
	private AdminHelp plugin;

	public adress(AdminHelp plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p;
		if (args.length > 1) {
			sender.sendMessage(ChatColor.RED + "Неправильно набрана команда!"
					+ ChatColor.GOLD + " /adress ник игрока");
			return true;
		} else if (args.length == 1) {
			// Only looking up another player needs this permission, since a player asking for
			// their own address is never checked.
			if (sender.hasPermission("adminhelp.adress")) {
				String name = args[0];
				p = Bukkit.getPlayer(name);
				if (p == null) {
					sender.sendMessage(ChatColor.GREEN + "[Хелпер] Tobin"
							+ ChatColor.RED + " --> " + name
							+ " не всети!");
					return true;
				} else {
					// getAddress yields the socket address, and its getAddress gives the
					// InetAddress whose text form is sent.
					sender.sendMessage(ChatColor.GREEN + "[Хелпер] Tobin"
							+ ChatColor.GRAY + " --> IP адрес " + name + ": "
							+ ChatColor.GOLD + p.getAddress().getAddress());
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.GREEN + "[Хелпер] Tobin"
						+ ChatColor.RED
						+ " --> У вас нет доступа к этой команде!");
			}
			return true;
		} else if (args.length == 0 && !(sender instanceof Player)) {
			sender.sendMessage(ChatColor.GREEN + "[Хелпер] Tobin"
					+ ChatColor.RED + " --> Эта команда только для игроков!");
			return true;
		} else if (args.length == 0) {
			// Without arguments the sender gets their own address
			sender.sendMessage(ChatColor.GREEN + "[Хелпер] Tobin"
					+ ChatColor.GRAY + " --> Ваш IP адрес: " + ChatColor.GOLD
					+ ((Player) sender).getAddress().getAddress());
			return true;
		} else {
			return false;
		}
	}
}
