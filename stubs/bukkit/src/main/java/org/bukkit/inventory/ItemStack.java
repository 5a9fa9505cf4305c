// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a stack of items: type, amount, durability and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** Damage taken, rising from 0. */
	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy of the meta, or null for air. */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		// A null meta throws here, where Bukkit clears the meta.
		this.meta = meta.clone();
	}

	/** The same type, durability and meta, whatever the amount. */
	public boolean isSimilar(ItemStack other) {
		// A null argument throws here, where Bukkit returns false.
		return type == other.type && durability == other.durability && meta.equals(other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.durability = durability;
		copy.meta = meta.clone();
		return copy;
	}
}
