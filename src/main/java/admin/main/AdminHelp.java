/*
 * Sets up the plugin when the server enables it: it registers a listener and command executors,
 * each executor receiving this plugin instance, and then builds custom items and registers shaped
 * crafting recipes that produce them. Each recipe method follows the same steps. It creates the
 * result stack, fetches its meta, sets the name, lore and enchantments, and writes the meta back.
 * It then defines a 3x3 shape whose letters map to materials and adds the recipe to the server.
 */
package admin.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. On enable it registers one event listener, six command executors and six
 * shaped recipes.
 */
public class AdminHelp extends JavaPlugin {
	@Override
	public void onEnable() {
		getLogger().info("Plugin started...");
		// The listener is registered with this plugin as its owner, so Bukkit ties it to this
		// plugin's lifecycle.
		Bukkit.getPluginManager().registerEvents(new handler(), this);
		// getCommand returns null for a name not declared in plugin.yml, so each of these names
		// must be declared there or setExecutor throws a NullPointerException and enabling stops.
		this.getCommand("adress").setExecutor(new adress(this));
		this.getCommand("ah").setExecutor(new ah(this));
		this.getCommand("spy").setExecutor(new spy(this));
		this.getCommand("rep").setExecutor(new rep(this));
		this.getCommand("items").setExecutor(new items(this));
		this.getCommand("permission").setExecutor(new permission(this));
		// Register the custom crafting recipes
		pickaxe();
		narco1();
		narco2();
		narco3();
		bedrock();
		endframe();
	}
	public void onDisable() {
	}
	/**
	 * Builds an enchanted diamond pickaxe and its recipe: four obsidian in the corners, four ender
	 * pearls on the edges and a diamond pickaxe in the centre.
	 */
	private void pickaxe() {
		ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.BLUE + "Кирка магов");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GREEN + "Данный инструмент может добыть");
        lore.add(ChatColor.GREEN + "Портал в Энд и Бедрок!");
        lore.add(ChatColor.RED + "1 бедрок = 15 прочности");
        lore.add(ChatColor.RED + "1 портал в энд = 15 прочности");
        // Passing true as the third argument ignores the enchantment's level limit, which allows
        // level 10 for both enchantments.
        meta.addEnchant(Enchantment.DURABILITY, 10, true);
        meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
        meta.setLore(lore);
        // Meta changes only reach the stack through setItemMeta, so this call must follow every
        // meta edit and come before the recipe is built from the stack.
        item.setItemMeta(meta);

        ShapedRecipe s = new ShapedRecipe(item);
        s.shape(new String[]{ "BAB", "ACA", "BAB"});
        s.setIngredient('A', Material.ENDER_PEARL);
        s.setIngredient('B', Material.OBSIDIAN);
        s.setIngredient('C', Material.DIAMOND_PICKAXE);
        
        Bukkit.getServer().addRecipe(s);
	}
	/**
	 * The three narco methods share the shape, with four brown mushrooms in the corners and four
	 * red mushrooms on the edges. Only the centre differs, and it picks the result: a yellow
	 * flower gives this red mushroom item, a red rose the brown mushroom item and a cactus the
	 * sugar item.
	 */
	private void narco1	() {
		ItemStack narco = new ItemStack(Material.RED_MUSHROOM);
		ItemMeta narcometa = narco.getItemMeta();
		narcometa.setDisplayName(ChatColor.GREEN + "Наркотики (10mB)");
		List<String> narcolore = new ArrayList<String>();
		narcolore.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
		narcolore.add(ChatColor.RED + "Слабая доза | 6 хп");
		narcometa.setLore(narcolore);
		narco.setItemMeta(narcometa);
		
		ShapedRecipe s = new ShapedRecipe(narco);
        s.shape(new String[] { "BAB", "ACA", "BAB" });
        s.setIngredient('A', Material.RED_MUSHROOM);
        s.setIngredient('B', Material.BROWN_MUSHROOM);
        s.setIngredient('C', Material.YELLOW_FLOWER);
        Bukkit.getServer().addRecipe(s);
	}
	private void narco2() {
		ItemStack narco = new ItemStack(Material.BROWN_MUSHROOM);
		ItemMeta narcometa = narco.getItemMeta();
		narcometa.setDisplayName(ChatColor.YELLOW + "Наркотики (25mB)");
		List<String> narcolore = new ArrayList<String>();
		narcolore.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
		narcolore.add(ChatColor.RED + "Средняя доза | 12 хп");
		narcometa.setLore(narcolore);
		narco.setItemMeta(narcometa);
		
		ShapedRecipe s = new ShapedRecipe(narco);
        s.shape(new String[] { "BAB", "ACA", "BAB" });
        s.setIngredient('A', Material.RED_MUSHROOM);
        s.setIngredient('B', Material.BROWN_MUSHROOM);
        s.setIngredient('C', Material.RED_ROSE);
        Bukkit.getServer().addRecipe(s);
	}
	private void narco3() {
		ItemStack narco = new ItemStack(Material.SUGAR);
		ItemMeta narcometa = narco.getItemMeta();
		narcometa.setDisplayName(ChatColor.RED + "Наркотики (100mB)");
		List<String> narcolore = new ArrayList<String>();
		narcolore.add(ChatColor.GREEN + "Наркотик - лучший друг Психа!");
		narcolore.add(ChatColor.RED + "Сильная доза | 19 хп!");
		narcometa.setLore(narcolore);
		narco.setItemMeta(narcometa);
		
		ShapedRecipe s = new ShapedRecipe(narco);
        s.shape(new String[] { "BAB", "ACA", "BAB" });
        s.setIngredient('A', Material.RED_MUSHROOM);
        s.setIngredient('B', Material.BROWN_MUSHROOM);
        s.setIngredient('C', Material.CACTUS);
        Bukkit.getServer().addRecipe(s);
	}
	/**
	 * Cobblestone in the corners, coal on the edges and obsidian in the centre produce a bedrock
	 * block with lore but no display name.
	 */
	private void bedrock() {
		ItemStack bedrock = new ItemStack(Material.BEDROCK);
		ItemMeta bedrockmeta = bedrock.getItemMeta();
		List<String> bedrocklore = new ArrayList<String>();
		bedrocklore.add(ChatColor.RED + "Внимание! Данный блок нельзя сломать обычной киркой.");
		bedrockmeta.setLore(bedrocklore);
		bedrock.setItemMeta(bedrockmeta);
		
		ShapedRecipe s = new ShapedRecipe(bedrock);
        s.shape(new String[] { "CBC", "BAB", "CBC" });
        s.setIngredient('A', Material.OBSIDIAN);
        s.setIngredient('B', Material.COAL);
        s.setIngredient('C', Material.COBBLESTONE);
        Bukkit.getServer().addRecipe(s);
	}
	private void endframe() {
		ItemStack endframe = new ItemStack(Material.ENDER_PORTAL_FRAME);
		ItemMeta endframemeta = endframe.getItemMeta();
		List<String> endframelore = new ArrayList<String>();
		endframelore.add(ChatColor.RED + "Внимание! Данный блок нельзя сломать обычной киркой.");
		endframemeta.setLore(endframelore);
		endframe.setItemMeta(endframemeta);
		
		ShapedRecipe s = new ShapedRecipe(endframe);
        s.shape(new String[] { "CBC", "BAB", "CBC" });
        s.setIngredient('A', Material.ENDER_PEARL);
        s.setIngredient('B', Material.COAL);
        // With bedrock in all four corners, each end portal frame consumes four bedrock, which the
        // bedrock recipe above can supply.
        s.setIngredient('C', Material.BEDROCK);
        Bukkit.getServer().addRecipe(s);
	}
}
