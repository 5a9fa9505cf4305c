// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public Logger getLogger() {
		// Names the logger after the class here, where Bukkit prefixes records with the plug-in's
		// name.
		return Logger.getLogger(getClass().getSimpleName());
	}

	/** The command of that name that plugin.yml declares, or null. */
	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
