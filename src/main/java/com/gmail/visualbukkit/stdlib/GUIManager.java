package com.gmail.visualbukkit.stdlib;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

/**
 * Keeps the plug-in's screens, each under its id, as a function that builds a player's inventory.
 */
public class GUIManager implements Listener {
	
	private static final GUIManager instance = new GUIManager();
	private final Map<String, Function<Player, Inventory>> guis = new HashMap<>();
	
	public static GUIManager getInstance() {
		return instance;
	}
	
	public void register(String id, Function<Player, Inventory> gui) {
		guis.put(id, gui);
	}
	
	public void open(String id, Player player) {
		player.openInventory(guis.get(id).apply(player));
	}
	
}
