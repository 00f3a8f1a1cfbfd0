/*
 * Turns selected natural blocks into regenerating blocks on a Bukkit server and answers a few chat
 * commands. Each break handler checks one material, records the block and that material in the
 * shared static map, and drops the block's items. It then puts a placeholder in on the next tick
 * and restores the material after a set delay, removing the map entry just before. onDisable
 * restores whatever is still in that map, so the map is the only link between pending tasks and
 * shutdown. onEnable must run first: it sets the static instance that the scheduling calls and
 * createResourceFile read, and registers the handlers and the 27-slot GUI that /regenx-add opens.
 */
package vb.$blocklregenx;

import com.gmail.visualbukkit.stdlib.GUIIdentifier;
import com.gmail.visualbukkit.stdlib.GUIManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginMain extends JavaPlugin implements Listener {
	
	/**
	 * Set by onEnable; getInstance returns null until then, so scheduling from a handler or
	 * calling createResourceFile relies on the plugin having been enabled.
	 */
	private static PluginMain instance;
	/**
	 * Holds each block whose regeneration is pending, mapped to the material it will get back. An
	 * entry is added when the block breaks and removed by the restore task. Handlers and
	 * runTaskLater tasks all run on the main server thread, so the map is only touched from that
	 * thread. A second break of the same block while it waits overwrites the entry with the same
	 * material.
	 */
	private static Map<Block, Material> regenerating = new HashMap<Block, Material>();
	
	public void onEnable() {
		instance = this;
		// mkdir makes only the last folder and its result is ignored, so an already existing data
		// folder causes no error.
		getDataFolder().mkdir();
		// Registering this object as a listener is what makes the @EventHandler break methods
		// below receive events.
		getServer().getPluginManager().registerEvents(this, this);
{
			{
				// The GUI manager's own listener is registered under this plugin, so Bukkit
				// unregisters it with the plugin on disable.
				getServer().getPluginManager().registerEvents(GUIManager.getInstance(), this);
			}
			// Registers a factory under the id "27", the id /regenx-add opens. Each call builds a
			// new 27-slot inventory, three rows of nine, whose holder is a GUIIdentifier with the
			// same id; the title's & codes turn into yellow bold and gray. If building throws, the
			// stack trace is printed and null is returned.
			GUIManager.getInstance().register("27", guiPlayer -> {
				{
					try {
						Inventory guiInstance = Bukkit.createInventory(new GUIIdentifier("27"), 27, color("&e&lADD BLOCKS &7(CLICK)"));
						return guiInstance;
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				return null;
			});
		}
	}
	
	public void onDisable() {
		// The server cancels the tasks still waiting, so each block that is still regenerating
		// gets its type back now. The map is static, so it is emptied for a later enable.
		regenerating.forEach(Block::setType);
		regenerating.clear();
	}
	
	/**
	 * Dispatches on the command name, ignoring case; the label and arguments are never read. The
	 * ifs are separate, but the three names differ, so at most one branch runs. Returning true for
	 * every command means Bukkit never prints the command's usage message.
	 */
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] commandArgs) {
		if (command.getName().equalsIgnoreCase("regenx-off")) {
			{
				try {
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		if (command.getName().equalsIgnoreCase("regenx-add")) {
			{
				try {
					// The cast assumes a player sent the command; from the console it throws
					// ClassCastException, which the catch prints, and nothing opens.
					GUIManager.getInstance().open("27", (Player) commandSender);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		if (command.getName().equalsIgnoreCase("regenx-help")) {
{
				try {
					// The help text lists five commands; the lines holding only a code such as
					// "&l" or "&e" show as empty spacer lines.
					commandSender.sendMessage(color("&8&m------------------------------"));
					commandSender.sendMessage(color("&l"));
					commandSender.sendMessage(color("&e/regenx-add"));
					commandSender.sendMessage(color("&7&oAdd Blocks to the regen list."));
					commandSender.sendMessage(color("&l"));
					commandSender.sendMessage(color("&e/regenx-on"));
					commandSender.sendMessage(color("&c&l50% Done"));
					commandSender.sendMessage(color("&e"));
					commandSender.sendMessage(color("&e/regenx-off"));
					commandSender.sendMessage(color("&c&l90% Done"));
					commandSender.sendMessage(color("&e"));
					commandSender.sendMessage(color("&e/regenx-on-world"));
					commandSender.sendMessage(color("&c&l15% Done"));
					commandSender.sendMessage(color("&e"));
					commandSender.sendMessage(color("&e/regenx-off-world"));
					commandSender.sendMessage(color("&c&l30% Done"));
					commandSender.sendMessage(color("&l"));
					commandSender.sendMessage(color("&8&m------------------------------"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
 		
		return true;
	}
	
	public static void procedure(String procedure, List<?> procedureArgs) throws Exception {
	}
	
	/**
	 * Matches the function name ignoring case. For "team" it makes a new scoreboard on each call
	 * and registers a team named "off" on it, so repeated calls never clash on that name; any
	 * other name returns null.
	 */
	public static Object function(String function, List<?> functionArgs) throws Exception {
		if (function.equalsIgnoreCase("team")) {
			{
				return Bukkit.getScoreboardManager().getNewScoreboard().registerNewTeam("off");
			}
		}
		return null;
	}
	
	/**
	 * Flattens one value into a new mutable list. Arrays are read through reflection, so primitive
	 * arrays work too: new int[]{4, 5} gives [4, 5] as Integers. A collection is copied element by
	 * element, and anything else becomes a one-element list, so "a" gives ["a"]. A null argument
	 * throws NullPointerException from getClass.
	 */
	public static List<Object> createList(Object obj) {
		List<Object> list = new ArrayList<Object>();
		if (obj.getClass().isArray()) {
			int length = Array.getLength(obj);
			for (int i = 0; i < length; i++) {
				list.add(Array.get(obj, i));
			}
		} else {
			if (obj instanceof Collection) {
				list.addAll((Collection<?>) obj);
			} else {
				list.add(obj);
			}
		}
		return list;
	}
	
	/**
	 * Replaces & with the section sign only where a valid color or format code follows, so
	 * "&e&lADD" becomes yellow bold "ADD" while a lone "&" stays as it is; null passes straight
	 * through.
	 */
	public static String color(String string) {
		return string != null ? ChatColor.translateAlternateColorCodes('&', string) : null;
	}
	
	/**
	 * Copies a bundled resource into the plugin's data folder once. The same relative path is used
	 * on both sides: "config.yml" is read from "/config.yml" in the jar and written to config.yml
	 * inside the data folder. An existing file is never overwritten, and the plugin must already
	 * be enabled for getInstance to work.
	 */
	public static void createResourceFile(String path) {
		Path file = getInstance().getDataFolder().toPath().resolve(path);
		if (Files.notExists(file)) {
			try (InputStream inputStream = PluginMain.class.getResourceAsStream("/" + path)) {
				// Parent folders are made first because Files.copy does not create missing
				// directories.
				Files.createDirectories(file.getParent());
				Files.copy(inputStream, file);
			} catch (IOException e) {
				// I/O failures are only printed; the caller gets no signal that the file is
				// missing.
				e.printStackTrace();
			}
		}
	}
	
	public static PluginMain getInstance() {
		return instance;
	}
	
	/**
	 * Every break handler receives every BlockBreakEvent that no other listener has cancelled.
	 * Only the handler whose material matches does anything, and each material appears in just
	 * one handler.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onStoneBreak(BlockBreakEvent event) throws Exception {
		// Only STONE goes on from here. The block is recorded before breakNaturally, which drops
		// its items and leaves air. The stone becomes bedrock on the next tick and goes back to
		// stone 200 ticks after that. At 20 ticks per second that is about ten seconds, 201 ticks
		// from the break in total.
		if (checkEquals(event.getBlock().getType(), Material.STONE)) {
			regenerating.put(event.getBlock(), Material.STONE);
			event.getBlock().breakNaturally();
			{
				// The outer task runs one tick later, once the break event is done, and schedules
				// the restore task itself. The restore delay therefore counts from the
				// placeholder, not from the break.
				new BukkitRunnable() {
					public void run() {
						try {
							// Bedrock marks the spot while it waits and cannot be mined in
							// survival mode. No handler matches BEDROCK, so breaking it in
							// creative mode starts no new cycle.
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											// The entry goes before the type is set, so onDisable,
											// which restores from the map, skips blocks whose
											// restore task has already run.
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.STONE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Same cycle as stone, but logs get AIR as the placeholder, so the gap stays empty for 200
	 * ticks and something can be placed there. The restore sets ACACIA_LOG over whatever stands
	 * there by then.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onAcaciaLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.ACACIA_LOG)) {
			regenerating.put(event.getBlock(), Material.ACACIA_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.ACACIA_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Spruce logs: air placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onSpruceLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.SPRUCE_LOG)) {
			regenerating.put(event.getBlock(), Material.SPRUCE_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.SPRUCE_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Oak logs: air placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onOakLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.OAK_LOG)) {
			regenerating.put(event.getBlock(), Material.OAK_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.OAK_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Dark oak logs: air placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onDarkOakLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.DARK_OAK_LOG)) {
			regenerating.put(event.getBlock(), Material.DARK_OAK_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.DARK_OAK_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Jungle logs: air placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onJungleLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.JUNGLE_LOG)) {
			regenerating.put(event.getBlock(), Material.JUNGLE_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.JUNGLE_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Birch logs: air placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBirchLogBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.BIRCH_LOG)) {
			regenerating.put(event.getBlock(), Material.BIRCH_LOG);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.AIR);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.BIRCH_LOG);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Gold ore uses the bedrock placeholder and the 200-tick wait, as stone does.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onGoldOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.GOLD_ORE)) {
			regenerating.put(event.getBlock(), Material.GOLD_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.GOLD_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Iron ore: bedrock placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onIronOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.IRON_ORE)) {
			regenerating.put(event.getBlock(), Material.IRON_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.IRON_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Diamond ore waits 1000 ticks before the restore, about 50 seconds, five times the usual 200.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onDiamondOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.DIAMOND_ORE)) {
			regenerating.put(event.getBlock(), Material.DIAMOND_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.DIAMOND_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 1000);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Emerald ore waits 500 ticks, about 25 seconds, before it comes back.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onEmeraldOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.EMERALD_ORE)) {
			regenerating.put(event.getBlock(), Material.EMERALD_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.EMERALD_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 500);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Redstone ore: bedrock placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onRedstoneOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.REDSTONE_ORE)) {
			regenerating.put(event.getBlock(), Material.REDSTONE_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.REDSTONE_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Coal ore: bedrock placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onCoalOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.COAL_ORE)) {
			regenerating.put(event.getBlock(), Material.COAL_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.COAL_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Nether quartz ore: bedrock placeholder, restored 200 ticks after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onNetherQuartzOreBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.NETHER_QUARTZ_ORE)) {
			regenerating.put(event.getBlock(), Material.NETHER_QUARTZ_ORE);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.NETHER_QUARTZ_ORE);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 200);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Netherrack has the shortest wait, 60 ticks or about three seconds, so 61 ticks pass from
	 * break to restore.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onNetherrackBreak(BlockBreakEvent event) throws Exception {
		if (checkEquals(event.getBlock().getType(), Material.NETHERRACK)) {
			regenerating.put(event.getBlock(), Material.NETHERRACK);
			event.getBlock().breakNaturally();
			{
				new BukkitRunnable() {
					public void run() {
						try {
							event.getBlock().setType(Material.BEDROCK);
							{
								new BukkitRunnable() {
									public void run() {
										try {
											regenerating.remove(event.getBlock());
											event.getBlock().setType(Material.NETHERRACK);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}.runTaskLater(PluginMain.getInstance(), 60);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}.runTaskLater(getInstance(), 1);
			}
		}
	}
	
	/**
	 * Equality helper used by every break handler. Either side null gives false, even when both
	 * are null. Two Numbers compare by double value, so Integer 1 equals Double 1.0 and Long 2
	 * equals Integer 2. Everything else uses equals, which for Material constants is identity.
	 */
	public static boolean checkEquals(Object obj1, Object obj2) {
		if (obj1 == null || obj2 == null) {
			return false;
		} else if (obj1 instanceof Number && obj2 instanceof Number) {
			return ((Number) obj1).doubleValue() == ((Number) obj2).doubleValue();
		} else {
			return obj1.equals(obj2);
		}
	}
	
}
