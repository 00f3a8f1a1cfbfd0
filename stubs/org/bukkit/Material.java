// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, BEDROCK, STONE, NETHERRACK,
	ACACIA_LOG, SPRUCE_LOG, OAK_LOG, DARK_OAK_LOG, JUNGLE_LOG, BIRCH_LOG,
	GOLD_ORE, IRON_ORE, DIAMOND_ORE, EMERALD_ORE, REDSTONE_ORE, COAL_ORE, NETHER_QUARTZ_ORE
}
