// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit.scoreboard;

public class Team {
	private final String name;

	Team(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
