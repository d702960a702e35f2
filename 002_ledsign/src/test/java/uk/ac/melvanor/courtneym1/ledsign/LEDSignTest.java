/*
 * Drives the LED sign plug-in through the stub server's console lines and checks messages, block
 * types and the config file. A module is a 5 by 7 grid of REDSTONE_LAMP_OFF blocks; at() maps a
 * facing, corner A and a column and row to a lamp, or to the input block beside it, and addModule
 * uses it to place the lamps, point bob at corners A and B, and add the module. Tests read blocks
 * back with testforblock: a lit or drawn cell shows REDSTONE_BLOCK at its input block, an unlit
 * one AIR. Stored modules become usable 5 ticks after loading, so start waits that long.
 */
package uk.ac.melvanor.courtneym1.ledsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in in the stand-in server, as loaded from target/classes, through console lines.
 */
public class LEDSignTest {

	/** For each facing: the step to the next column, to the next row, and from a lamp to its input block. */
	private static final Map<Character, int[][]> FACINGS = Map.of(
			'n', new int[][] {{1, 0, 0}, {0, -1, 0}, {0, 0, -1}},
			's', new int[][] {{-1, 0, 0}, {0, -1, 0}, {0, 0, 1}},
			'e', new int[][] {{0, 0, 1}, {0, -1, 0}, {1, 0, 0}},
			'w', new int[][] {{0, 0, -1}, {0, -1, 0}, {-1, 0, 0}},
			't', new int[][] {{1, 0, 0}, {0, 0, -1}, {0, 1, 0}},
			'b', new int[][] {{1, 0, 0}, {0, 0, 1}, {0, -1, 0}});
	/**
	 * What bob gets for a command refused without its own message, such as display or on while no
	 * module is held.
	 */
	private static final String USAGE = "[bob] /ledsetup <posa|posb|add <n|s|e|w|t|b>|display <text>|load|reset|on|off|help|?>\n";
	/**
	 * The config entry that addModule('n', 0, 70, 0) writes: key n, corner A 0 70 0, then corner B
	 * 4 64 0, as doubles.
	 */
	private static final String ENTRY = "  n:\n    0.0\n    70.0\n    0.0\n    4.0\n    64.0\n    0.0\n";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path config = Path.of("plugins/LEDSign/config.yml");
	private Server server;

	@Before
	public void cleanStart() throws Exception {
		// A world.txt left by an earlier test's stop would otherwise give the new server its
		// blocks.
		Files.deleteIfExists(Path.of("world.txt"));
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes each file before its folder, which Files.walk lists first.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		start();
	}

	private void start() throws Exception {
		server = new Server(new PrintStream(out, true));
		server.load(new File(System.getProperty("plugin")));
		// Without this wait, stored modules are not yet held; see the wait 4 case below.
		run("wait 5");
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString();
	}

	/** The coordinates of the lamp in a column and row, or of its input block, of a module with corner A at x y z. */
	private static String at(char facing, int x, int y, int z, int column, int row, boolean input) {
		int[][] steps = FACINGS.get(facing);
		int[] position = {x, y, z};
		for (int axis = 0; axis < 3; axis++) {
			// For 's' with corner 0 70 0, column 4, row 6 and its input: x is 0 - 4 = -4, y is 70
			// - 6 = 64, z is 0 + 1 = 1, giving -4 64 1.
			position[axis] += column * steps[0][axis] + row * steps[1][axis] + (input ? steps[2][axis] : 0);
		}
		return position[0] + " " + position[1] + " " + position[2];
	}

	/** Places the 35 lamps of a module, sets corners A and B and adds it; the answer to the add. */
	private String addModule(char facing, int x, int y, int z) {
		List<String> lines = new ArrayList<>();
		for (int row = 0; row < 7; row++) {
			for (int column = 0; column < 5; column++) {
				lines.add("setblock " + at(facing, x, y, z, column, row, false) + " REDSTONE_LAMP_OFF");
			}
		}
		// Corner A is the lamp at column 0, row 0, and corner B the one at column 4, row 6; each
		// posa or posb takes the block bob looks at.
		lines.addAll(List.of("bob look " + at(facing, x, y, z, 0, 0, false), "bob /ledsetup posa",
				"bob look " + at(facing, x, y, z, 4, 6, false), "bob /ledsetup posb"));
		run(lines.toArray(new String[0]));
		// The placing lines run first, so only the reply to add is returned.
		return run("bob /ledsetup add " + facing);
	}

	@Test
	public void startLoadsStoredModulesAndStopTurnsThemOff() throws Exception {
		addModule('n', 0, 70, 0);
		run("bob /ledsetup on", "stop");
		// stop turned the lit module off before world.txt was saved.
		assertFalse(Files.readString(Path.of("world.txt")).contains("REDSTONE_BLOCK"));
		// Built without start(), so the 5-tick wait can be checked step by step.
		server = new Server(new PrintStream(out, true));
		server.load(new File(System.getProperty("plugin")));
		assertEquals(USAGE,
				run("wait 4", "bob /ledsetup display a"));
		// It is held after the fifth tick.
		assertEquals("[bob] [LEDSetup] Display set to 'a' successfully.\n", run("wait 1", "bob /ledsetup display a"));
	}

	@Test
	public void storedModuleWhoseCornerIsNoLongerALampIsNotLoaded() throws Exception {
		addModule('n', 0, 70, 0);
		run("stop");
		server = new Server(new PrintStream(out, true));
		server.load(new File(System.getProperty("plugin")));
		// Corner B turns to stone before the fifth tick, when the stored module is checked and
		// refused.
		assertEquals("[LEDSign] Error - PosA or PosB are no longer REDSTONE_LAMP_OFF\n", run("setblock 4 64 0 STONE", "wait 5"));
		assertEquals(USAGE, run("bob /ledsetup display a"));
	}

	@Test
	public void posaAndPosbTakeTheLampLookedAt() {
		run("setblock 0 70 0 REDSTONE_LAMP_OFF", "setblock 4 64 0 REDSTONE_LAMP_OFF");
		assertEquals("[bob] [LEDSetup] PosA: 0, 70, 0\n", run("bob look 0 70 0", "bob /ledsetup posa"));
		assertEquals("[bob] [LEDSetup] PosB: 4, 64, 0\n", run("bob look 4 64 0", "bob /ledsetup posb"));
		// 0 71 0 is AIR, not a lamp.
		assertEquals("[bob] [LEDSetup] Input blocks must be of type REDSTONE_LAMP_OFF.\n", run("bob look 0 71 0", "bob /ledsetup posa"));
	}

	@Test
	public void addStoresTheModule() throws Exception {
		assertEquals("[bob] [LEDSetup] Module added successfully.\n", addModule('n', 0, 70, 0));
		assertEquals("display:\n" + ENTRY, Files.readString(config));
	}

	@Test
	public void addRefusesWrongSpanFacingAndMissingLamp() throws Exception {
		String refused = "[bob] [LEDSetup] Input blocks must be 5x7 REDSTONE_LAMP_OFF.\n";
		addModule('n', 0, 70, 0);
		// Corner B moved to x 5 makes the span 6 columns wide.
		run("setblock 5 64 0 REDSTONE_LAMP_OFF", "bob look 5 64 0", "bob /ledsetup posb");
		assertEquals(refused, run("bob /ledsetup add n"));
		// B goes back to 4 64 0, so the next refusals come from the facing and a missing lamp.
		run("bob look 4 64 0", "bob /ledsetup posb");
		assertEquals(refused, run("bob /ledsetup add x"));
		// Facing e lays columns along z, but these corners differ in x.
		assertEquals(refused, run("bob /ledsetup add e"));
		// 2 67 0 is the lamp at column 2, row 3.
		assertEquals(refused, run("setblock 2 67 0 AIR", "bob /ledsetup add n"));
		// Only the first add reached the config.
		assertEquals("display:\n" + ENTRY, Files.readString(config));
	}

	@Test
	public void eachFacingPutsTheInputBlocksOnItsOwnSide() {
		int x = 0;
		for (char facing : "nsewtb".toCharArray()) {
			assertEquals(facing + " added", "[bob] [LEDSetup] Module added successfully.\n", addModule(facing, x, 70, 0));
			// 20 apart in x, so no two modules share a block.
			x += 20;
		}
		run("bob /ledsetup on");
		x = 0;
		for (char facing : "nsewtb".toCharArray()) {
			// Corner A, corner B and the centre cell.
			for (int[] cell : new int[][] {{0, 0}, {4, 6}, {2, 3}}) {
				assertEquals(facing + " input", "REDSTONE_BLOCK\n", run("testforblock " + at(facing, x, 70, 0, cell[0], cell[1], true)));
				// The lamp block itself stays REDSTONE_LAMP_OFF; only its input block changes.
				assertEquals(facing + " lamp", "REDSTONE_LAMP_OFF\n", run("testforblock " + at(facing, x, 70, 0, cell[0], cell[1], false)));
			}
			x += 20;
		}
	}

	@Test
	public void displayDrawsEachCharacterOnItsModule() {
		addModule('n', 0, 70, 0);
		addModule('n', 10, 70, 0);
		assertEquals("[bob] [LEDSetup] Display set to 'hi' successfully.\n", run("bob /ledsetup display hi"));
		// '#' marks a lit input; the first seven rows are h on module 0, the next seven i on
		// module 1.
		String[] glyphs = {"#...#", "#...#", "#...#", "#####", "#...#", "#...#", "#...#",
				"#####", "..#..", "..#..", "..#..", "..#..", "..#..", "#####"};
		for (int module = 0; module < 2; module++) {
			for (int row = 0; row < 7; row++) {
				for (int column = 0; column < 5; column++) {
					String expected = glyphs[module * 7 + row].charAt(column) == '#' ? "REDSTONE_BLOCK\n" : "AIR\n";
					assertEquals(module + " " + row + " " + column, expected, run("testforblock " + at('n', module * 10, 70, 0, column, row, true)));
				}
			}
		}
	}

	@Test
	public void displayRefusesTooFewModulesAndUnsupportedCharacters() {
		addModule('n', 0, 70, 0);
		run("bob /ledsetup display i");
		assertEquals("[bob] [LEDSetup] Display currently contains too few modules.\n", run("bob /ledsetup display hi"));
		// 2 69 -1 is the input of column 2, row 1, drawn by i; the too-few refusal left it as it
		// was.
		assertEquals("REDSTONE_BLOCK\n", run("testforblock 2 69 -1"));
		assertEquals("[bob] [LEDSetup] Inputted word contained an unsupported character.\n", run("bob /ledsetup display H"));
		// A refused unsupported character clears the module.
		assertEquals("AIR\n", run("testforblock 2 69 -1"));
	}

	@Test
	public void onAndOffSetEveryInputBlock() {
		addModule('n', 0, 70, 0);
		addModule('n', 10, 70, 0);
		assertEquals("[bob] [LEDSetup] Display set to ALL_ON successfully.\n", run("bob /ledsetup on"));
		// The input of the first module's corner A and of the second module's corner B at 10 + 4 =
		// 14.
		assertEquals("REDSTONE_BLOCK\nREDSTONE_BLOCK\n", run("testforblock 0 70 -1", "testforblock 14 64 -1"));
		assertEquals("[bob] [LEDSetup] Display set to ALL_OFF successfully.\n", run("bob /ledsetup off"));
		assertEquals("AIR\nAIR\n", run("testforblock 0 70 -1", "testforblock 14 64 -1"));
	}

	@Test
	public void resetTurnsOffAndDropsTheModules() throws Exception {
		addModule('n', 0, 70, 0);
		run("bob /ledsetup on");
		// Reset turns the inputs off at once.
		assertEquals("AIR\n", run("bob /ledsetup reset", "testforblock 0 70 -1"));
		// Its message comes 5 ticks later.
		assertEquals("[bob] [LEDSetup] Display reset successfully.\n", run("wait 5"));
		assertEquals("display:\n", Files.readString(config));
		// With no module held, on is refused with the usage.
		assertEquals(USAGE, run("bob /ledsetup on"));
	}

	@Test
	public void loadReplacesTheModulesHeld() {
		addModule('n', 0, 70, 0);
		addModule('n', 10, 70, 0);
		run("bob /ledsetup on");
		// Load turns the display off at once and replaces the held modules 5 ticks later.
		assertEquals("AIR\n", run("bob /ledsetup load", "testforblock 0 70 -1"));
		assertEquals("[bob] [LEDSetup] Config file was loaded successfully.\n", run("wait 5"));
		// The config holds two modules, so three letters do not fit and two do.
		assertEquals("[bob] [LEDSetup] Display currently contains too few modules.\n", run("bob /ledsetup display abc"));
		assertEquals("[bob] [LEDSetup] Display set to 'ab' successfully.\n", run("bob /ledsetup display ab"));
	}

	@Test
	public void helpListsTheCommandsAndAnythingElseGivesTheUsage() {
		String help = run("bob /ledsetup help");
		assertTrue(help, help.startsWith("[bob] --- LEDSetup Commands ---\n/ledsetup posa to assign position a"));
		assertEquals(help, run("bob /ledsetup ?"));
		// Any argument that is not a subcommand gets the usage line.
		assertEquals(USAGE, run("bob /ledsetup fly"));
	}
}
