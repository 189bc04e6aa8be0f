// Stand-in for the Minecraft server: enables the plugin jars named on its command line, then runs console lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
	private final File folder;
	private final PrintStream out;
	private final CommandSender console;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<Object, JavaPlugin> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = out::println;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, "UTF-8"));
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		}
		server.run(new Scanner(System.in, "UTF-8"));
		for (JavaPlugin plugin : server.plugins.values()) {
			plugin.onDisable();
		}
	}

	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description, new File(folder, description.getName()));
		plugins.put(description.getName(), plugin);
		// Only the command names in plugin.yml are registered, not their aliases, unlike Bukkit.
		for (Object command : description.getCommands().keySet()) {
			commands.put(command, plugin);
		}
		plugin.onEnable();
	}

	public void run(Scanner in) throws Exception {
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("stop")) {
				return;
			}
			if (words[0].equals("join")) {
				join(words[1], Arrays.asList(words).subList(2, words.length));
				continue;
			}
			int at = words.length > 1 && players.containsKey(words[0]) ? 1 : 0;
			CommandSender sender = at == 0 ? console : players.get(words[0]);
			String label = words[at].replaceFirst("^/", "");
			JavaPlugin plugin = commands.get(label.toLowerCase());
			if (plugin == null) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length))) {
				sender.sendMessage("/" + label);
			}
		}
	}

	private void join(String name, List<String> permissions) throws Exception {
		Player player = new Player() {
			public String getDisplayName() {
				return name;
			}

			public boolean hasPermission(String permission) {
				return permissions.contains(permission);
			}

			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}
		};
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
		// Handlers run in registration order with no EventPriority sorting, unlike Bukkit.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		console.sendMessage(event.getJoinMessage());
		for (Player online : players.values()) {
			online.sendMessage(event.getJoinMessage());
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, unlike Bukkit, which records it as the owner of the
	 * listener's handlers.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}
}
