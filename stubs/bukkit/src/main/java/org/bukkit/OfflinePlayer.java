// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a player known by name, online or not.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	Player getPlayer();
}
