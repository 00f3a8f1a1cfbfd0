// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/** run() is called once the server's tick count has advanced by delay. */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		plugin.getServer().runTaskLater(this, delay);
	}
}
