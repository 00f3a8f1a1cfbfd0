// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private Inventory openInventory;

	public Player(String name) {
		super("[" + name + "] ");
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(prefix + "opened " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
