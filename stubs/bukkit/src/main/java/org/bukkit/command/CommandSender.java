// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: who types a command: a player or the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
