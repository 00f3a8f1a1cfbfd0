// Stand-in for the Bukkit server (stubs/, not shipped in the plug-in jar): it loads the plug-in named by
// plugin.yml, has the console and one player, a world of blocks, events and a tick scheduler, and reads
// console lines from standard input: "/NAME ARGS" (the player's command), "NAME ARGS" (the console's),
// "set X Y Z MATERIAL", "break X Y Z" (the player breaks it) and "wait N" (N ticks pass).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("");
	private final Player player = new Player("Alex");
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	private long tick;

	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		pluginsFolder.mkdirs();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				server.console(line.trim());
			}
		}
		server.stop();
	}

	/** Disables the plug-in and cancels its tasks, as a stopping server does. */
	public void stop() {
		plugin.onDisable();
		tasks.clear();
	}

	/** Handles one console line. */
	public void console(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
			case "set" -> getBlockAt(words).setType(Material.valueOf(words[4]));
			case "break" -> {
				Block block = getBlockAt(words);
				BlockBreakEvent event = new BlockBreakEvent(block);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					block.breakNaturally();
				}
			}
			case "wait" -> {
				for (long i = Long.parseLong(words[1]); i > 0; i--) {
					tick++;
					List<Runnable> due = new ArrayList<>();
					tasks.entrySet().removeIf(task -> task.getValue() <= tick && due.add(task.getKey()));
					due.forEach(Runnable::run);
				}
			}
			default -> {
				CommandSender sender = line.startsWith("/") ? player : console;
				String name = words[0].substring(sender == player ? 1 : 0).toLowerCase();
				if (commands.containsKey(name)) {
					plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
				} else {
					sender.sendMessage("Unknown command: " + name);
				}
			}
		}
	}

	private Block getBlockAt(String[] words) {
		return getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, position -> new Block(this, position));
	}

	public void runTaskLater(Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public long getTick() {
		return tick;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer() {
		return player;
	}
}
