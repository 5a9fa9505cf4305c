// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: where a sound plays; the stand-in has no world, so nothing reads it.
package org.bukkit;

/**
 * Holds nothing; Bukkit's carries a world and coordinates.
 */
public class Location {
}
