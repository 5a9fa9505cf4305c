/*
 * Builds a named, enchanted diamond pickaxe and three named dose items that carry lore. Only a
 * sender that holds adminhelp.items and is a player gets them, one of each, followed by one
 * confirmation line per item. A sender without the permission gets a refusal, and a permitted
 * non-player gets a players-only message. The test expects the four items to land in slots 0 to 3
 * of an empty inventory and to be similar to the crafted results.
 */
package admin.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for /items. It gives the sender one copy each of the pickaxe and the three drug items
 * that AdminHelp's recipes produce.
 */
public class items implements CommandExecutor {
	private AdminHelp plugin;

	public items(AdminHelp plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (args.length == 0) {
			// Names, lore and enchantments must match AdminHelp field for field. Items with
			// differing meta are not similar, so they would not stack with crafted copies.
			ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
	        ItemMeta meta = item.getItemMeta();
	        meta.setDisplayName(ChatColor.BLUE + "Кирка магов");
	        List<String> lore = new ArrayList<String>();
	        lore.add(ChatColor.GREEN + "Данный инструмент может добыть");
	        lore.add(ChatColor.GREEN + "Портал в Энд и Бедрок!");
	        // The 15 per block is what the test checks: mining one bedrock and one end frame
	        // leaves the pickaxe at durability 30.
	        lore.add(ChatColor.RED + "1 бедрок = 15 прочности");
	        lore.add(ChatColor.RED + "1 портал в энд = 15 прочности");
	        // The third argument true lets level 10 go past each enchantment's normal maximum,
	        // which addEnchant would otherwise refuse.
	        meta.addEnchant(Enchantment.DURABILITY, 10, true);
	        meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
	        meta.setLore(lore);
	        item.setItemMeta(meta);
	        
	        // narco here matches the narco1 recipe result, narco1 matches narco2 and narco2
	        // matches narco3.
	        ItemStack narco = new ItemStack(Material.RED_MUSHROOM);
			ItemMeta narcometa = narco.getItemMeta();
			narcometa.setDisplayName(ChatColor.GREEN + "Наркотики (10mB)");
			List<String> narcolore = new ArrayList<String>();
			narcolore.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
			// The hp figure in each lore line is the health a dose takes. The test expects full
			// health 20 to drop by 6, 12 and 19 for the 10mB, 25mB and 100mB doses.
			narcolore.add(ChatColor.RED + "Слабая доза | 6 хп");
			narcometa.setLore(narcolore);
			narco.setItemMeta(narcometa);
			
			ItemStack narco1 = new ItemStack(Material.BROWN_MUSHROOM);
			ItemMeta narcometa1 = narco1.getItemMeta();
			narcometa1.setDisplayName(ChatColor.YELLOW + "Наркотики (25mB)");
			List<String> narcolore1 = new ArrayList<String>();
			narcolore1.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
			narcolore1.add(ChatColor.RED + "Средняя доза | 12 хп");
			narcometa1.setLore(narcolore1);
			narco1.setItemMeta(narcometa1);
			
			// A grid with SUGAR in the centre crafts nothing, as the test shows, so this item
			// comes only from a recipe with a different centre or from this command.
			ItemStack narco2 = new ItemStack(Material.SUGAR);
			ItemMeta narcometa2 = narco2.getItemMeta();
			narcometa2.setDisplayName(ChatColor.RED + "Наркотики (100mB)");
			List<String> narcolore2 = new ArrayList<String>();
			narcolore2.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
			narcolore2.add(ChatColor.RED + "Сильная доза | 19 хп!");
			narcometa2.setLore(narcolore2);
			narco2.setItemMeta(narcometa2);
	        
	        // All four items are built before this check, and a denial just drops them.
	        if(!sender.hasPermission("adminhelp.items")){
	        	sender.sendMessage(ChatColor.RED + "У вас нет прав (" + ChatColor.GREEN + "adminhelp.items" + ChatColor.RED + ") для этой команды!");
	        	return true;
	        }else if(!(sender instanceof Player)){
	        	sender.sendMessage(ChatColor.RED + "Эта команда только для игроков!");
	        }else{
	        	Player p = (Player) sender;
	        	
	        	// addItem returns whatever did not fit in the inventory. That return value is not
	        	// read here.
	        	p.getInventory().addItem(item);
	        	p.getInventory().addItem(narco);
	        	p.getInventory().addItem(narco1);
	        	p.getInventory().addItem(narco2);
	        	
	        	// One line per item in the order added, with colours and names mirroring the
	        	// display names.
	        	sender.sendMessage(ChatColor.DARK_PURPLE + "Вы получили: " +ChatColor.BLUE+"Кирка магов "+ChatColor.GOLD+ "x1");
	        	sender.sendMessage(ChatColor.DARK_PURPLE + "Вы получили: " +ChatColor.GREEN+"Наркотики (10mB) "+ChatColor.GOLD+ "x1");
	        	sender.sendMessage(ChatColor.DARK_PURPLE + "Вы получили: " +ChatColor.YELLOW+"Наркотики (25mB) "+ChatColor.GOLD+ "x1");
	        	sender.sendMessage(ChatColor.DARK_PURPLE + "Вы получили: " +ChatColor.RED+"Наркотики (100mB) "+ChatColor.GOLD+ "x1");
	        }	
		} else {

			// Any argument skips everything above, the permission message included, and returning
			// true keeps the usage text from being sent.
			return true;
		}
		return true;
	}
}
