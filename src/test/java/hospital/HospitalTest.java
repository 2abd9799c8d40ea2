/*
 * Drives the plug-in through the stub server's console and captures standard output, so each test
 * compares the exact text of messages and player stat changes. Before every test a new server
 * loads the plug-in, Bob and Ann join, and only Bob is made op, so Bob passes permission checks
 * and Ann fails them. Each run call clears the buffer first, so its result holds only that one
 * line's output.
 */
package hospital;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import hospital.main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.permissions.Permission;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

public class HospitalTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(getClass().getClassLoader());
		run("join Bob");
		run("join Ann");
		run("op Bob");
	}

	private String run(String line) {
		out.reset();
		server.run(line);
		return out.toString(UTF_8);
	}

	private static String told(String name, String message) {
		return "to " + name + ": §7[§4Hospital§7] " + message + "\n";
	}

	@Test
	void enableRegistersThePermissionsAndReloadRemovesThem() {
		Permissions perms = new Permissions();
		for(Permission p : new Permission[] { perms.Feed, perms.FeedOther, perms.Heal, perms.HealOther }){
			// Adding each permission again must throw, which shows that enabling the plug-in
			// already registered it.
			assertThrows(IllegalArgumentException.class, () -> Bukkit.getServer().getPluginManager().addPermission(p));
		}
		// Reload calls onDisable and then onEnable; since enabling registers these permissions,
		// Enabled can only follow if disabling removed them first.
		assertTrue(run("reload").matches("(?s).*Disabled.*Enabled.*"));
	}

	@Test
	void feedSelf() {
		assertEquals(told("Bob", "§aYou've been fed by §6Bob§a * Hint hint * You") + "Bob food level 10 -> 20\n",
				run("Bob: feed"));
	}

	@Test
	void feedOther() {
		assertEquals(told("CONSOLE", "§aYou fed Bob") + told("Bob", "§aYou've been fed by §6CONSOLE§a.")
				+ "Bob food level 10 -> 20\n", run("feed Bob"));
	}

	@Test
	void healSelf() {
		assertEquals(told("Bob", "§aYou've been healed by §6Bob§a * Hint hint * You")
				+ "Bob food level 10 -> 20\nBob health 10.0 -> 20.0\n", run("Bob: heal"));
	}

	@Test
	void healOther() {
		assertEquals(told("Bob", "§aYou healed Ann") + told("Ann", "§aYou've been healed by §6Bob§a.")
				+ "Ann food level 10 -> 20\nAnn health 10.0 -> 20.0\n", run("Bob: heal Ann"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "feed", "heal" })
	void refusalsChangeNobody(String cmd) {
		String denied = told("Ann", "§aYou don't have permission");
		assertEquals(denied, run("Ann: " + cmd));
		assertEquals(denied, run("Ann: " + cmd + " Bob"));
		// From the console a bare command has no player to act on.
		assertEquals(told("CONSOLE", "§aThe console can only " + cmd + " others."), run(cmd));
		assertEquals(told("CONSOLE", "§cThat player is not online."), run(cmd + " Carl"));
		// Two arguments are refused with that command's usage line.
		assertEquals(told("CONSOLE", "§cThat use is not valid. /" + cmd + " [Player]"), run(cmd + " Bob Ann"));
	}

}
