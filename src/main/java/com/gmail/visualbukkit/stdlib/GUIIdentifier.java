package com.gmail.visualbukkit.stdlib;

import org.bukkit.inventory.InventoryHolder;

/**
 * Holds an inventory to mark it with the id of the screen it belongs to.
 */
public class GUIIdentifier implements InventoryHolder {
	
	private final String id;
	
	public GUIIdentifier(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
}
