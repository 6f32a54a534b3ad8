/*
 * Unlike Bukkit's Server, which is an interface the real server implements, this is a concrete
 * class with its own main and console loop: it loads one plug-in per load call, turns console
 * lines into joins, quits, ops and commands, and prints what each player receives.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server, which can't be had here: it loads the plug-ins in plugins/,
 * takes console lines (join NAME, quit NAME, op NAME, NAME /command, /command, stop) and prints
 * what players get as "[NAME] message".
 */
public class Server {
	private final File folder;
	private final PrintStream out;
	private final CommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.console = out::println;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		Server server = new Server(new File("."), out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		server.disable();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads plugin.yml from the loader, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		Map<String, PluginCommand> declared = new HashMap<>();
		Object names = description.getOrDefault("commands", Collections.emptyMap());
		for (String name : ((Map<String, Object>) names).keySet()) {
			declared.put(name, new PluginCommand(name, plugin));
		}
		commands.putAll(declared);
		plugin.init(new File(folder, "plugins/" + description.get("name")), declared);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Takes one console line. */
	public void line(String line) {
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		if (words[0].equals("join")) {
			Player player = new OnlinePlayer(rest);
			online.put(rest, player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, rest + " joined the game");
			pluginManager.callEvent(event);
			broadcast(event.getJoinMessage());
		} else if (words[0].equals("quit") && online.containsKey(rest)) {
			PlayerQuitEvent event = new PlayerQuitEvent(online.remove(rest), rest + " left the game");
			pluginManager.callEvent(event);
			broadcast(event.getQuitMessage());
		} else if (words[0].equals("op")) {
			ops.add(rest);
		} else if (words[0].startsWith("/")) {
			dispatch(console, line.trim());
		} else if (online.containsKey(words[0]) && rest.startsWith("/")) {
			dispatch(online.get(words[0]), rest);
		} else {
			out.println("Unknown console line: " + line);
		}
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] words = typed.substring(1).split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void broadcast(String message) {
		if (message != null) {
			for (Player player : online.values()) {
				player.sendMessage(message);
			}
			console.sendMessage(message);
		}
	}

	/** A player who joined through the console; an op has every permission, others none. */
	private class OnlinePlayer implements Player {
		private final String name;

		OnlinePlayer(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Location getLocation() {
			return new Location();
		}

		@Override
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			out.println("[" + name + "] sound " + sound + " " + volume + " " + pitch);
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			// The permission name is ignored here and only op status decides; Bukkit also weighs
			// each permission's registered default, so a non-op there can still hold permissions
			// that default to true.
			return ops.contains(name);
		}
	}
}
