/*
 * Runs as a Bukkit plugin: on enable it logs startup lines and writes the default config to disk,
 * and on disable it logs shutdown lines. The "news" command sends its sender a header and three
 * date/message pairs, all read from that config.
 */
package net.mivaro.docs;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class nkplus extends JavaPlugin {
	/**
	 * Enable and disable lines go to the shared "Minecraft" logger, while getLogger() writes under
	 * the plugin's own name.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	protected int number;
	public static Object Log;

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion()
				+ " has enabled!");

		this.getLogger().info("Loading News...");
		this.getLogger().info("Sussefful Loaded News!");
		this.getLogger().info(
				"NoticiasUS-NewsUS Loaded! Author: " + pdfFile.getAuthors());

		// Merges the defaults into the loaded config so that saveConfig writes keys such as Prefix
		// and Date to disk.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void loadConfig() {
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Has disable!");

		this.getLogger().info("NoticiasES-NewsUS Disable!");

	}

	@Override
	public boolean onCommand(CommandSender enviar, Command comando,
			String commandLabel, String[] args) {

		// The label is compared ignoring case, so "NEWS" also matches; any other label sends
		// nothing.
		if (commandLabel.equalsIgnoreCase("news")) {
			// Any sender (player or console) can read the news
			enviar.sendMessage(getConfig().getString("Prefix")
					+ ChatColor.translateAlternateColorCodes('&', " &bServer News"));
			enviar.sendMessage(ChatColor.GOLD + " ");
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Date"));
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Message"));
			enviar.sendMessage(ChatColor.GOLD + " ");
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Date2"));
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Message2"));
			enviar.sendMessage(ChatColor.GOLD + " ");
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Date3"));
			enviar.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA
					+ getConfig().getString("Message3"));
			enviar.sendMessage(ChatColor.GOLD + " " + ChatColor.AQUA);

		}
		// Returning true for every label keeps Bukkit from printing the command's usage message.
		return true;

	}
}
