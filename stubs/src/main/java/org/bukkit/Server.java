// Stand-in, not the real Bukkit API.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in that plugin.yml names and runs console lines. */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()){
			commands.put(name, new Command());
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Exact, case-sensitive map lookup; Bukkit's getPlayer also matches names case-insensitively
	 * and by prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Runs one console line; false once the server has stopped. */
	public boolean run(String line) {
		String[] words = line.split(" ");
		CommandSender sender = new CommandSender("CONSOLE");
		if(line.equals("stop") || line.equals("reload")){
			plugin.onDisable();
			if(line.equals("stop")) return false;
			// Reload enables the same plug-in instance again, so its fields survive; Bukkit's
			// reload creates new plug-in instances.
			plugin.onEnable();
		} else if(words[0].equals("join")){
			players.put(words[1], new Player(words[1]));
		} else if(words[0].equals("op")){
			getPlayer(words[1]).op = true;
		} else {
			if(words[0].endsWith(":")){
				sender = getPlayer(words[0].replace(":", ""));
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			Command cmd = getCommand(words[0]);
			if(cmd == null) System.out.println("Unknown command: " + words[0]);
			else cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		URL[] jar = { new File(args[0]).toURI().toURL() };
		Server server = new Server(new URLClassLoader(jar, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine() && server.run(in.nextLine()));
	}

}
