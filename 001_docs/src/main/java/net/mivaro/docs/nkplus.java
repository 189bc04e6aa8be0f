/*
 * Main plugin class for a server news feature: on enable it registers the join listener, logs
 * startup lines and writes the default config to disk, and on disable it logs a shutdown line. The
 * /noticias command sends players holding noticias.jugador a header plus three date and message
 * pairs read from the config keys Fecha, Mensaje, Fecha2, Mensaje2, Fecha3 and Mensaje3. A reload
 * argument rereads the config file from disk.
 */
package net.mivaro.docs;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class nkplus extends JavaPlugin
  implements Listener
{
  public final Logger logger = Logger.getLogger("Minecraft");

  protected int number = 0;

  public static Object Log;

  /**
   * Looks the plugin up through the server's plugin manager by the name NoticiasES rather than
   * returning this instance.
   */
  public static Plugin getPlugin()
  {
    return Bukkit.getServer().getPluginManager().getPlugin("NoticiasES");
  }

  public void onEnable()
  {
    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(new EventListener(), this);
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion() + " Ha sido activado!"); //Consola
    getLogger().info("Cargando " + "Noticias" + "...");
    getLogger().info("Noticias Cargadas con Exito!");
    getLogger().info("NoticiasES Cargado!" + " Autor: " + pdfFile.getAuthors()); //Consola
    
    // Merges the defaults from the bundled config.yml into the loaded config, then writes the
    // result to disk so every key the command reads is present in the file.
    getConfig().options().copyDefaults(true);
    saveConfig();

    getServer().getPluginManager().registerEvents(new EventListener(), this);
    
    configLoop();
  }
  
  private void configLoop()
	{
	
	}
  
		/**
		 * Repeats the copy-defaults-and-save step from onEnable.
		 */
		public void loadConfig()
		{
		     getConfig().options().copyDefaults(true);
		     saveConfig();
		}
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " Ha sido desactivado!");
    getLogger().info("NoticiasES Desactivado!");
  }

  public boolean onCommand(CommandSender enviar, Command comando, String commandLabel, String[] args)
  {
	  // Console and other non-player senders get only this notice, and the method still returns
	  // true.
	  if (!(enviar instanceof Player)) {
          enviar.sendMessage("Solo jugadores en Linea pueden ejecutar este comando.");
      } else {
          Player player = (Player)enviar;
            
         if (!player.hasPermission("noticias.jugador")) {
             player.sendMessage("§cNo Tienes permisos para esto!");
         } else {
	        // This compares the label as typed, so the news prints only when the command is
	        // invoked as noticias.
	        if (commandLabel.equalsIgnoreCase("noticias")) {
	          // Only the fixed suffix goes through translateAlternateColorCodes, so any & codes in
	          // the Prefix value are sent untranslated.
	          player.sendMessage(getConfig().getString("Prefix") + ChatColor.translateAlternateColorCodes('&', " &bNoticias del Servidor"));
	          player.sendMessage(ChatColor.GOLD + " ");
	          // A key missing from both the file and the defaults makes getString return null,
	          // which prints as the text null.
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Fecha"));
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Mensaje"));
	          player.sendMessage(ChatColor.GOLD + " ");
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Fecha2"));
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Mensaje2"));
	          player.sendMessage(ChatColor.GOLD + " ");
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Fecha3"));
	          player.sendMessage(ChatColor.GOLD + "- " + ChatColor.AQUA + getConfig().getString("Mensaje3"));
	          player.sendMessage(ChatColor.GOLD + " " + ChatColor.AQUA);
	      }
	      // This check runs separately from the label check, so /noticias reload first prints the
	      // news from the old config and then reloads.
	      if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
	        reloadConfig();
	        enviar.sendMessage(getConfig().getString("Prefix") + "Configuracion Recargada");
	        return true;
	      }
	    }
      }
	      // Returning true in every path stops Bukkit from showing the command's usage text.
	      return true;
	    }
  }
