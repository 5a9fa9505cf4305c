// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the sounds it plays.
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT, ITEM_BREAK, WITHER_SHOOT, WITHER_SPAWN
}
