/*
 * Reacts to player events. On join, holders of adminhelp.donate get extra max health and a starter
 * kit, and every player's experience bar is zeroed. Interact events drive two custom items that
 * are recognised only by their colored display name: a pickaxe that breaks bedrock and end portal
 * frames on left click, and consumables that apply potion effects and damage and use up one item
 * on a right click into air. Block breaks protect spawners from non-operators and wear the same
 * pickaxe. Both wear helpers read and write the item in the player's hand, so they must run while
 * that pickaxe is still held.
 */
package admin.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class handler implements Listener{
	
	/**
	 * The kit and health boost go only to permitted players, and they are given again on every
	 * join; the experience reset at the end runs for all players.
	 */
	@EventHandler
	public void join (PlayerJoinEvent e){
	    Player p = e.getPlayer();
	    ItemStack sword = new ItemStack(Material.IRON_SWORD);
	    ItemStack eat = new ItemStack(Material.APPLE);
	    if (p.hasPermission("adminhelp.donate")){
	      p.sendMessage(ChatColor.GREEN + "[Хелпер] Orvik" + ChatColor.YELLOW + " --> Спасибо за то, что ты купил донат! Твой запас жизней: 40 хп");
	      p.getInventory().addItem(new ItemStack[] { sword, eat, eat, eat, eat, eat });
	      // 40.0 health points is 20 hearts; this handler only ever raises max health and never
	      // sets it back for players without the permission.
	      p.setMaxHealth(40.0D);
	    }
	      p.setExp(0.0F);
	}
	
	@EventHandler
	  public void magicpickaxe(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    ItemStack item = p.getItemInHand();
	    ItemMeta i = item.getItemMeta();
	    // Empty hand, unnamed item or no clicked block: nothing to do
	    if (i == null || !i.hasDisplayName() || e.getClickedBlock() == null) return;
	    Material block = e.getClickedBlock().getType();
	    Action use = e.getAction();
	    // Only left clicks on a block reach the block checks, so right clicks do nothing here.
	    if (use == Action.LEFT_CLICK_BLOCK)
	    {
	      // For bedrock the block is broken in place, one bedrock item is put straight into the
	      // inventory, and the pickaxe then takes 15 wear points.
	      if ((block == Material.BEDROCK) && (i.getDisplayName().equals(ChatColor.BLUE + "Кирка магов"))) {
	        p.playSound(p.getLocation(), Sound.WITHER_SHOOT, 25.0F, 10.0F);
	        e.getClickedBlock().breakNaturally(null);
	        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.BEDROCK) });
	        wear_pickaxe(p);
	      }
	      if ((block == Material.ENDER_PORTAL_FRAME) && (i.getDisplayName().equals(ChatColor.BLUE + "Кирка магов"))) {
	        p.playSound(p.getLocation(), Sound.WITHER_SHOOT, 25.0F, 10.0F);
	        e.getClickedBlock().breakNaturally(null);
	        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ENDER_PORTAL_FRAME) });
	        wear_pickaxe(p);
	      }
	      // Portal blocks get only a sound and a message; the pickaxe is not worn and the event is
	      // not cancelled.
	      if ((block == Material.ENDER_PORTAL) && (i.getDisplayName().equals(ChatColor.BLUE + "Кирка магов")))
	      {
	        p.playSound(p.getLocation(), Sound.ITEM_BREAK, 25.0F, 1.0F);
	        p.sendMessage(ChatColor.RED + "Этот блок защищен Триадами, его нельзя сломать даже " + ChatColor.BLUE + "Киркой магов" + ChatColor.RED + ".");
	      }
	      if ((block == Material.PORTAL) && (i.getDisplayName().equals(ChatColor.BLUE + "Кирка магов"))) {
	        p.playSound(p.getLocation(), Sound.ITEM_BREAK, 10.0F, 1.0F);
	        p.sendMessage(ChatColor.RED + "Этот блок защищен Триадами, его нельзя сломать даже " + ChatColor.BLUE + "Киркой магов" + ChatColor.RED + ".");
	      }
	      return;
	    }
	}
	  
	  /**
	   * The three tiers share one pattern and are chosen by exact display name, color code
	   * included. They fire only on a right click into air, so a click on a block never uses one
	   * up.
	   */
	  @EventHandler
	  public void narcotic(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    ItemStack item = p.getItemInHand();
	    ItemMeta i = item.getItemMeta();
	    Action a = e.getAction();
	    if (i == null || !i.hasDisplayName()) return;
	    // Each click uses one dose of the held stack.
	    ItemStack one = item.clone();
	    one.setAmount(1);
	    if ((i.getDisplayName().equals(ChatColor.GREEN + "Наркотики (10mB)")) && (a == Action.RIGHT_CLICK_AIR)) {
	      p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 10.0F, 10.0F);
	      // Durations are in ticks at 20 per second, so 100 is 5 seconds and 600 is 30 seconds;
	      // amplifier 2 is effect level III.
	      p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 600, 0));
	      
	      
	      p.sendMessage(ChatColor.GREEN + p.getName() + ": Бррр... хорошо. Я готов(а) прыгнуть в лаву!");
	      // damage(6) is 3 hearts before armor; the other tiers deal 12 and 19 points.
	      p.damage(6);
	      // removeItem takes one matching item from the inventory, using the single-count clone
	      // made above.
	      p.getInventory().removeItem(new ItemStack[] { one });
	    }
	    if ((i.getDisplayName().equals(ChatColor.YELLOW + "Наркотики (25mB)")) && (a == Action.RIGHT_CLICK_AIR)) {
	      p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 10.0F, 10.0F);
	      p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 0));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 750, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 4));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000, 0));
	 
	      
	      p.sendMessage(ChatColor.GREEN + p.getName() + ": Это круче Стейка или Курятины... Это божественно!");
	      p.damage(12);
	      p.getInventory().removeItem(new ItemStack[] { one });
	    }
	    if ((i.getDisplayName().equals(ChatColor.RED + "Наркотики (100mB)")) && (a == Action.RIGHT_CLICK_AIR)) {
	      p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 10.0F, 10.0F);
	      p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 3600, 9));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 700, 0));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 1800, 2));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 700, 9));
	      p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 2000, 0));
	      
	      
	      p.sendMessage(ChatColor.GREEN + p.getName() + ": Сердце остановилось, я ослеп(ла), ноги отказали... Аааа это жесть, как круто!!!");
	      p.damage(19);
	      p.getInventory().removeItem(new ItemStack[] { one });
	    }
	  }
	  
	  /**
	   * Runs on every block break. Spawners are cancelled for non-operators, and a held magic
	   * pickaxe still loses one point of wear even when that cancel happened, since neither check
	   * returns early.
	   */
	  @EventHandler
	  public void spawnbreak(BlockBreakEvent e) {
	    Player p = e.getPlayer();
	    Block b = e.getBlock();
	    ItemStack item = p.getItemInHand();
	    ItemMeta i = item.getItemMeta();
	    if ((b.getType() == Material.MOB_SPAWNER) && (!p.isOp())) {
	      p.sendMessage(ChatColor.RED + "Этот блок защищен Триадами, его могут сломать только " + ChatColor.YELLOW + "/op");
	      e.setCancelled(true);
	    }
	    if (i != null && i.hasDisplayName() && i.getDisplayName().equals(ChatColor.BLUE + "Кирка магов")) {
	      wear_pickaxe_ez(p);
	    }
	  }
	  
	  /**
	   * Adds one wear point per ordinary block broken; starting from 0, the pickaxe disappears on
	   * the 1562nd break, when durability first reaches 1562.
	   */
	  private void wear_pickaxe_ez(Player p) {
	    ItemStack item = p.getItemInHand();
	    item.setDurability((short)(item.getDurability() + 1));
	    // The changed stack is written back so the hand shows the new damage value.
	    p.setItemInHand(item);
	    if (item.getDurability() >= 1562) {
	      // Clearing the hand, together with the item-break sound, is how the tool breaks.
	      p.setItemInHand(null);
	      p.playSound(p.getLocation(), Sound.ITEM_BREAK, 10.0F, 1.0F);
	    }
	  }
	  
	  /**
	   * Adds 15 wear per special block; starting from 0, break 104 leaves 1560, and break 105
	   * reaches 1575, which passes 1562 and clears the hand.
	   */
	  private void wear_pickaxe(Player p) {
	    ItemStack item = p.getItemInHand();
	    item.setDurability((short)(item.getDurability() + 15));
	    p.setItemInHand(item);
	    if (item.getDurability() >= 1562) {
	      p.setItemInHand(null);
	      p.playSound(p.getLocation(), Sound.ITEM_BREAK, 10.0F, 1.0F);
	    }
	  }
}
