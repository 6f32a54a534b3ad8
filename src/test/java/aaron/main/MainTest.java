/*
 * Runs the plug-in end to end through org.bukkit.Server and compares what the server prints with
 * the expected messages. Each test starts a server over a new temporary folder and feeds it
 * console lines. All printing goes into one buffer, and printed() empties it on each call, so
 * run() returns only what its own lines caused. Tests of the config read or rewrite config.yml in
 * the plug-in's data folder between starts or reloads.
 */
package aaron.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Runs the plug-in in the stand-in server, as its start does, and reads what the server prints. */
class MainTest {
	/**
	 * The test expects these two lines on enable and again on disable.
	 */
	private static final List<String> BANNER = Arrays.asList("§2Help-System§7 >> §cSystem by ExampleDev",
			"§2Help-System§7 >> §cPlugin Version 1.0");

	/**
	 * JUnit gives each test method a new empty folder, so every test starts without a config.yml.
	 */
	@TempDir
	File folder;
	/**
	 * This buffer is shared across restarts, so what a new server prints lands in the same place.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	@Test
	void enableWritesNestedDefaultsAndARestartKeepsEditsAndRestoresRemovedKeys() throws Exception {
		start();
		assertEquals(BANNER, printed());
		String written = read();
		assertTrue(written.startsWith("Config:\n  HelpMessage1: '&7----------[ &6Help-System §7]----------'\n"
				+ "  HelpMessage2: '&3/Help &c...'\n"), written);
		assertTrue(written.endsWith("message:\n  join:\n    message: '&2&l>> &8| &7%player%'\n"
				+ "  leave:\n    message: '&c&l<< &8| &7%player%'\n"), written);
		// String.split drops the empty string after the last newline, so the count equals the
		// number of lines in the file.
		assertEquals(63 + 4, written.split("\n").length); // 63 keys under 4 section lines

		edit("'&3/Help &c...'", "'&eEdited'");
		edit("  HelpMessage3: '&3/youtuber &c...'\n", "");
		// A restart is expected to keep the edited value and to write the removed HelpMessage3
		// back with its default.
		server.disable();
		assertEquals(BANNER, printed());
		start();
		written = read();
		assertTrue(written.contains("  HelpMessage2: '&eEdited'\n"), written);
		assertTrue(written.contains("  HelpMessage3: '&3/youtuber &c...'\n"), written);
	}

	@ParameterizedTest
	@CsvSource({ "help, HelpMessage, 10", "youtube, YTMessage, 10", "rang, RangMessage, 10", "ts, TSMessage, 8",
			"update, Update, 7", "vote, Vote, 8", "rules, Rules, 8" })
	void eachMessageCommandSendsItsLinesInOrderToPlayersOnly(String command, String key, int count) throws Exception {
		StringBuilder config = new StringBuilder("Config:\n");
		List<String> expected = new ArrayList<>();
		for (int i = 1; i <= count; i++) {
			config.append("  ").append(key).append(i).append(": '&aLine ").append(i).append(" &lB&F'\n");
			expected.add("[Steve] sound LEVEL_UP 1.0 1.0");
			expected.add("[Steve] §aLine " + i + " &lB§F");
		}
		// The data folder does not exist before the first start, and the file must be in place
		// before the plug-in loads it.
		Files.createDirectories(config().getParent());
		Files.write(config(), config.toString().getBytes(UTF_8));
		start();
		run("join Steve");
		// Each line comes after a LEVEL_UP sound at volume and pitch 1.0, so a count of 10 expects
		// 20 lines; the expected text keeps &l as typed while &a and &F become §.
		assertEquals(expected, run("Steve /" + command));
		// An extra argument from a player and the command from the console are both expected to
		// print nothing.
		assertEquals(Collections.emptyList(), run("Steve /" + command + " x", "/" + command));
	}

	@Test
	void helpreloadRereadsConfigForAnOpOnly() throws Exception {
		start();
		run("join Steve");
		edit("'&3/Help &c...'", "'&eEdited'");
		assertEquals(Collections.emptyList(), run("Steve /helpreload", "/helpreload"));
		assertEquals("[Steve] §3/Help §c...", run("Steve /help").get(3));
		assertEquals(Arrays.asList("[Steve] sound LEVEL_UP 1.0 1.0", "[Steve] §2Config wurde neu geladen!"),
				run("op Steve", "Steve /helpreload"));
		assertEquals("[Steve] §eEdited", run("Steve /help").get(3));
	}

	@Test
	void joinAndQuitMessagesReachThoseOnline() throws Exception {
		start();
		run("join Steve");
		// Alex hears the sound first; the join message then reaches Steve and Alex in join order,
		// and finally the console without a name in brackets.
		assertEquals(Arrays.asList("[Alex] sound LEVEL_UP 3.0 2.0", "[Steve] §2§l>> §8| §7Alex",
				"[Alex] §2§l>> §8| §7Alex", "§2§l>> §8| §7Alex"), run("join Alex"));
		// Alex is removed before the broadcast, so only Steve and the console get the quit
		// message.
		assertEquals(Arrays.asList("[Steve] §c§l<< §8| §7Alex", "§c§l<< §8| §7Alex"), run("quit Alex"));
	}

	/** Starts a server in the temporary folder and enables the plug-in from plugin.yml on the class path. */
	private void start() throws Exception {
		// The stream flushes on each println and writes UTF-8 to match the decoding in printed(),
		// so § survives; the constructor also makes this the server Bukkit's static calls use.
		server = new Server(folder, new PrintStream(output, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	/** Gives the server console lines and returns what it printed for them. */
	private List<String> run(String... lines) throws Exception {
		// Throws away earlier output so that the result covers only these lines.
		printed();
		for (String line : lines) {
			server.line(line);
		}
		return printed();
	}

	private List<String> printed() throws Exception {
		String text = output.toString("UTF-8");
		output.reset();
		// lines() splits on \n, \r and \r\n, so println's line separator does not matter on any
		// platform.
		return new BufferedReader(new StringReader(text)).lines().collect(Collectors.toList());
	}

	private Path config() {
		return folder.toPath().resolve("plugins/Help-System/config.yml");
	}

	private String read() throws Exception {
		return new String(Files.readAllBytes(config()), UTF_8);
	}

	private void edit(String from, String to) throws Exception {
		// replace changes every occurrence; if from is absent, the file is rewritten unchanged
		// without any error.
		Files.write(config(), read().replace(from, to).getBytes(UTF_8));
	}
}
