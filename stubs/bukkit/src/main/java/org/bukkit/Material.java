// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the item and block types it names.
package org.bukkit;

public enum Material {
	AIR, APPLE, BEDROCK, BROWN_MUSHROOM, CACTUS, COAL, COBBLESTONE, DIAMOND_PICKAXE(1), ENDER_PEARL(16), ENDER_PORTAL,
	ENDER_PORTAL_FRAME, IRON_SWORD(1), MOB_SPAWNER, OBSIDIAN, PORTAL, RED_MUSHROOM, RED_ROSE, SUGAR, YELLOW_FLOWER;

	private final int maxStackSize;

	Material() {
		this(64);
	}

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
