// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.Server;

public class Block {
	private final Server server;
	private final String position;
	private Material type = Material.AIR;

	public Block(Server server, String position) {
		this.server = server;
		this.position = position;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		System.out.println("tick " + server.getTick() + ": " + position + " " + this.type + " -> " + type);
		this.type = type;
	}

	/** Drops the block's item and leaves air; air drops nothing. */
	public boolean breakNaturally() {
		if (type == Material.AIR) {
			return false;
		}
		System.out.println(position + " drops " + type);
		setType(Material.AIR);
		return true;
	}
}
