// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the potion effects it names.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION, BLINDNESS, FIRE_RESISTANCE, INVISIBILITY, JUMP, POISON, SLOW, SPEED
}
