// Stand-in for Bukkit's Bukkit class: the server that is running.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
