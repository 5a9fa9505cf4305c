// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a colour is the section sign and its code in chat text.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
