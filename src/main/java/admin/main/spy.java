/*
 * Toggles invisibility for the calling player: no arguments together with adminhelp.spy grants it,
 * while any argument removes it.
 */
package admin.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class spy implements CommandExecutor{
	private AdminHelp plugin;

	public spy(AdminHelp plugin) {
		this.plugin = plugin;
	}
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console is turned away because the effect needs a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Эта команда только для игроков!");
			return true;
		}
		Player p = (Player) sender;
		if (args.length == 0){
			if (sender.hasPermission("adminhelp.spy")){
		          // 12000 ticks at 20 per second is 600 seconds, the 10 minutes the message
		          // states.
		          p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 12000, 1));
		          p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 10.0F, 1.0F);
		          sender.sendMessage(ChatColor.GREEN + "Невидимость включена на 10 минут. Пожалуйста, снимите всю броню и не берите ничего в руки!");
		        } else
		          sender.sendMessage(ChatColor.RED + "У вас не доступа к данной команде!");
			return true;
		}
		// Every call with at least one argument reaches this branch, which checks no permission.
		sender.sendMessage(ChatColor.RED + "Невидимость отключена!");
		p.removePotionEffect(PotionEffectType.INVISIBILITY);

		return true;


		
	}

}
