/*
 * These tests run the plug-in inside a Server built over a fresh temporary plugins folder, then
 * drive it with console lines. A leading slash makes a line the player's command, while "set",
 * "break" and "wait N" place blocks, break them and advance ticks. Each test then reads back block
 * types, the player's messages or open inventory. The rest call PluginMain's static helpers
 * directly.
 */
package vb.$blocklregenx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.gmail.visualbukkit.stdlib.GUIIdentifier;

class PluginMainTest {
	/**
	 * A new empty folder for each test keeps the data folder and copied resources from leaking
	 * between tests.
	 */
	@TempDir
	File plugins;
	Server server;

	@BeforeEach
	void start() throws Exception {
		// The constructor already runs onEnable, so every test starts with the plug-in enabled.
		server = new Server(plugins);
	}

	@Test
	void startsAndAnswersOnlyDeclaredCommands() {
		assertTrue(new File(plugins, "BlocklRegenX").isDirectory());
		server.console("/regenx-off");
		server.console("/regenx-on");
		// The list holds only the reply to regenx-on, so the declared regenx-off sent the player
		// nothing.
		assertEquals(List.of("Unknown command: regenx-on"), server.getPlayer().getMessages());
	}

	@Test
	void helpSendsColouredLines() {
		server.console("/regenx-help");
		List<String> messages = server.getPlayer().getMessages();
		assertEquals(18, messages.size());
		assertEquals("§8§m------------------------------", messages.get(0));
		assertEquals("§7§oAdd Blocks to the regen list.", messages.get(3));
	}

	@Test
	void addOpensTheScreenForThePlayer() {
		server.console("regenx-add"); // the console is no player: the error is caught
		server.console("/regenx-add");
		Inventory inventory = server.getPlayer().getOpenInventory();
		assertEquals(27, inventory.getSize());
		assertEquals("§e§lADD BLOCKS §7(CLICK)", inventory.getTitle());
		// The open screen carries a GUIIdentifier holder, which is how the plug-in can recognise
		// it later.
		assertEquals("27", ((GUIIdentifier) inventory.getHolder()).getId());
	}

	/**
	 * Server caches blocks by position, so the returned object keeps showing later changes to that
	 * spot.
	 */
	private Block breakBlock(String type) {
		server.console("set 0 64 0 " + type);
		server.console("break 0 64 0");
		return server.getBlockAt(0, 64, 0);
	}

	@Test
	void stoneHoldsBedrockThenComesBack() {
		Block block = breakBlock("STONE");
		assertEquals(Material.AIR, block.getType());
		server.console("wait 1");
		assertEquals(Material.BEDROCK, block.getType());
		server.console("wait 199");
		assertEquals(Material.BEDROCK, block.getType());
		server.console("wait 1");
		assertEquals(Material.STONE, block.getType());
		breakBlock("STONE");
		server.console("wait 1");
		server.stop(); // the server stops while bedrock holds the spot
		// onDisable puts the stone back at once, without the pending task firing.
		assertEquals(Material.STONE, block.getType());
		server.console("set 0 64 0 AIR");
		server.stop(); // a second disable restores nothing already restored
		assertEquals(Material.AIR, block.getType());
	}

	public static class Protection implements Listener {
		/**
		 * HIGH sorts after NORMAL, so this cancel lands after any NORMAL handler has seen the
		 * event.
		 */
		@EventHandler(priority = EventPriority.HIGH)
		public void onBlockBreak(BlockBreakEvent event) {
			event.setCancelled(true);
		}
	}

	@Test
	void cancelledBreaksLeaveTheBlock() {
		// registerEvents ignores its plugin argument, so null is accepted here.
		server.getPluginManager().registerEvents(new Protection(), null);
		for (String type : List.of("STONE", "REDSTONE_ORE")) {
			Block block = breakBlock(type);
			assertEquals(Material.valueOf(type), block.getType());
			server.console("wait 1");
			assertEquals(Material.valueOf(type), block.getType());
		}
	}

	@Test
	void logHoldsAirThenComesBack() {
		// Logs hold air instead of bedrock and return after 201 ticks in all.
		Block block = breakBlock("OAK_LOG");
		server.console("wait 1");
		assertEquals(Material.AIR, block.getType());
		server.console("wait 200");
		assertEquals(Material.OAK_LOG, block.getType());
	}

	@Test
	void unlistedBlockStaysBroken() {
		// Bedrock is not in the regen list, so even 1000 ticks bring nothing back.
		Block block = breakBlock("BEDROCK");
		server.console("wait 1000");
		assertEquals(Material.AIR, block.getType());
	}

	@Test
	void functionTeam() throws Exception {
		assertEquals("off", ((Team) PluginMain.function("team", List.of())).getName());
		// The second call must not fail, even though a Scoreboard rejects a duplicate team name.
		assertEquals("off", ((Team) PluginMain.function("team", List.of())).getName());
		assertNull(PluginMain.function("other", List.of()));
	}

	@Test
	void colorTranslatesCodesOnly() {
		assertEquals("§e§lX", PluginMain.color("&e&lX"));
		// A lone ampersand, or one before a character that is no code, is left as it is.
		assertEquals("50% & more&", PluginMain.color("50% & more&"));
		assertNull(PluginMain.color(null));
	}

	@Test
	void checkEqualsComparesNumbersByValue() {
		assertTrue(PluginMain.checkEquals(5, 5L));
		assertTrue(PluginMain.checkEquals(5, 5.0));
		// Two nulls count as unequal.
		assertFalse(PluginMain.checkEquals(null, null));
		assertFalse(PluginMain.checkEquals(5, null));
	}

	@Test
	void createListFlattensOneLevel() {
		// The elements of an int array come back as boxed Integers.
		assertEquals(List.of(1, 2), PluginMain.createList(new int[] {1, 2}));
		assertEquals(List.of("a", "b"), PluginMain.createList(List.of("a", "b")));
		assertEquals(List.of("x"), PluginMain.createList("x"));
	}

	@Test
	void createResourceFileCopiesOnlyOnce() throws Exception {
		Path copy = plugins.toPath().resolve("BlocklRegenX/plugin.yml");
		PluginMain.createResourceFile("plugin.yml");
		assertTrue(Files.readString(copy).contains("main: vb.$blocklregenx.PluginMain"));
		Files.writeString(copy, "changed");
		// The second call leaves the edited copy in place.
		PluginMain.createResourceFile("plugin.yml");
		assertEquals("changed", Files.readString(copy));
	}
}
