// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the enchantments it names.
package org.bukkit.enchantments;

public enum Enchantment {
	DIG_SPEED, DURABILITY
}
