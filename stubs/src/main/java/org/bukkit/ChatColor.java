// Stand-in for Bukkit's ChatColor: the colours that the plugins use.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GOLD('6'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(Pattern.quote(alt + "") + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
