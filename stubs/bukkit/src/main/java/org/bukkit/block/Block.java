// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a block of one type.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** The block breaks and turns into air. */
	public boolean breakNaturally(ItemStack tool) {
		type = Material.AIR;
		return true;
	}
}
