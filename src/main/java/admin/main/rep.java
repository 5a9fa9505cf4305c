/*
 * Repairs the item held by another online player, named as the single argument, for senders with
 * adminhelp.repair; every path returns true and reports back to the sender.
 */
package admin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

	public class rep implements CommandExecutor {

		private AdminHelp plugin;

		public rep(AdminHelp plugin) {
			this.plugin = plugin;
		}

		public boolean onCommand(CommandSender sender, Command cmd,
				String label, String[] args) {
			if (args.length == 1) {
				if (sender.hasPermission("adminhelp.repair")) {
					String name = args[0];
					Player p = Bukkit.getPlayer(name);
					// A null player means no online player matched the name.
					if (p == null) {
						sender.sendMessage(ChatColor.GREEN
								+ "[Хелпер] Orvik"
								+ ChatColor.RED + " --> " + name + " не всети!");
						return true;
					} else {
						 ItemStack item = p.getItemInHand();
						 // An empty hand reads as AIR, which has no durability to repair, so it is
						 // rejected before the update.
						 if (item.getType() == Material.AIR) {
							 sender.sendMessage(ChatColor.GREEN + "[Хелпер] Orvik" + ChatColor.RED + " --> У " + name + " нет предмета в руках!");
							 return true;
						 }
						 // Durability counts damage taken, so lowering it by 3000, to no less than 0,
						 // repairs a diamond tool's whole 1561 range in one step.
						 item.setDurability((short) Math.max(0, item.getDurability() - 3000));
						 // The message names the item by its display name when one is set, and
						 // otherwise by its material type.
						 sender.sendMessage(ChatColor.GREEN
									+ "[Хелпер] Orvik" + ChatColor.RED + " --> " + "Успешный ремонт! Вы починили " + (item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : item.getType()) + ChatColor.RED + ", у "+ ChatColor.GREEN + name);
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.RED
							+ "У вас нет прав ("
							+ ChatColor.GREEN
							+ "adminhelp.repair"
							+ ChatColor.RED
							+ ") для этой команды!");
				}
				return true;
			} else {
				sender.sendMessage(ChatColor.GREEN + "[Хелпер] Orvik"
						+ ChatColor.RED
						+ " --> Неправильно набрана команда! /rep <ник игрока>");
			}
			// Any other argument count, zero or two or more, gets this usage line instead of
			// Bukkit's.
			return true;

		}

	}
