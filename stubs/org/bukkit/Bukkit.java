// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
