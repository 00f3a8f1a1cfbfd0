// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
// Handlers run in the order of these constants.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH, HIGHEST
}
