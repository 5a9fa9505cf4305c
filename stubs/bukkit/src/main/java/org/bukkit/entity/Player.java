// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: an online player, with what the console server shows of it.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final InetSocketAddress address;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private double health = 20;
	private double maxHealth = 20;
	private float exp;

	public Player(String name, boolean op, List<String> permissions, InetSocketAddress address) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output with the name in brackets, where Bukkit delivers the message
		// to the player's chat.
		System.out.println("[" + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Only prints the sound and ignores location, volume and pitch, where Bukkit plays the
		// sound to the player's client.
		System.out.println("[" + name + "] sound " + sound);
	}

	public Location getLocation() {
		return new Location();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	/** Lowers health by the amount, not below 0. */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	/** Adds the effect, in place of one of the same type. */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
}
