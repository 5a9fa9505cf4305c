// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a player's 36 slots, the first nine the hotbar, one of them held.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	/**
	 * Holds only the 36 storage slots, where Bukkit's player inventory also holds armor slots.
	 */
	private final ItemStack[] contents = new ItemStack[36];
	private int heldSlot;

	/** The stack in the slot, or null when it is empty. */
	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("a hotbar slot is 0-8, not " + slot);
		}
		heldSlot = slot;
	}

	/** The live stack in the held slot, or an air stack when it is empty. */
	public ItemStack getItemInHand() {
		return contents[heldSlot] == null ? new ItemStack(Material.AIR) : contents[heldSlot];
	}

	/** Puts the stack in the held slot; null empties it. */
	public void setItemInHand(ItemStack item) {
		contents[heldSlot] = item;
	}

	/**
	 * Tops up similar stacks to the material's max stack size, then fills empty slots from 0 with copies;
	 * returns what did not fit, by the index of its argument.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			int max = items[i].getType().getMaxStackSize();
			for (int slot = 0; slot < contents.length && amount > 0; slot++) {
				if (contents[slot] != null && contents[slot].isSimilar(items[i])) {
					int moved = Math.min(amount, max - contents[slot].getAmount());
					contents[slot].setAmount(contents[slot].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int slot = 0; slot < contents.length && amount > 0; slot++) {
				if (contents[slot] == null) {
					contents[slot] = items[i].clone();
					contents[slot].setAmount(Math.min(amount, max));
					amount -= contents[slot].getAmount();
				}
			}
			if (amount > 0) {
				left.put(i, items[i].clone());
				left.get(i).setAmount(amount);
			}
		}
		return left;
	}

	/** Takes each stack's amount away from similar stacks, from slot 0 on. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int amount = item.getAmount();
			for (int slot = 0; slot < contents.length && amount > 0; slot++) {
				if (contents[slot] != null && contents[slot].isSimilar(item)) {
					int taken = Math.min(amount, contents[slot].getAmount());
					amount -= taken;
					contents[slot].setAmount(contents[slot].getAmount() - taken);
					if (contents[slot].getAmount() == 0) {
						contents[slot] = null;
					}
				}
			}
		}
	}
}
