// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the clicks of an interaction.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Has no PHYSICAL constant, which Bukkit's Action has.
	 */
	LEFT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
