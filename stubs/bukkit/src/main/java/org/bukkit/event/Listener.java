// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
