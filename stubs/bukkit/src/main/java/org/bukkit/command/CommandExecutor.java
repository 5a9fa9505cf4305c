// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
