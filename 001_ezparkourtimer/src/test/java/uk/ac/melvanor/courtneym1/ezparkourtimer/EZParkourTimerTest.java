/*
 * Drives the timer plug-in through the stub server's console lines and checks what it prints and
 * the config file it writes. Before each test, cleanStart deletes world.txt and the plugins
 * folder, then start builds a fresh server on the shared out buffer and loads the plug-in from the
 * path in the system property plugin. run clears out, feeds its lines in order and returns only
 * what they printed, so each assertion sees one step's output. Tests that restart send stop first,
 * which disables the plug-in and saves world.txt, so the next server starts with the placed
 * plates.
 */
package uk.ac.melvanor.courtneym1.ezparkourtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in in the stand-in server, as loaded from target/classes, through console lines.
 */
public class EZParkourTimerTest {

    /**
     * Shared by every server a test builds, so a restart's output can be read here after an
     * out.reset().
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Relative to the working folder the stub server runs in; cleanStart deletes it, so each
     * test's first start writes it anew.
     */
    private final Path config = Path.of("plugins/EZParkourTimer/config.yml");
    private Server server;

    @Before
    public void cleanStart() throws Exception {
        // world.txt keeps the blocks saved by an earlier test's stop; without deleting it, a new
        // server would start with those plates.
        Files.deleteIfExists(Path.of("world.txt"));
        if (Files.exists(Path.of("plugins"))) {
            try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
                // Files.walk lists a folder before its contents, so reverse order deletes each
                // file before the folder that holds it.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        start();
    }

    private void start() throws Exception {
        server = new Server(new PrintStream(out, true));
        // The plugin property must be set; if it is not, new File(null) throws a
        // NullPointerException.
        server.load(new File(System.getProperty("plugin")));
    }

    private String run(String... lines) {
        // Reset before the lines, not after, so the result holds only what these lines printed.
        out.reset();
        for (String line : lines) {
            server.line(line);
        }
        return out.toString();
    }

    /** Plates at x 0 (start), 10 (end) and 20, and alice's course "run" from 0 to 10. */
    private String addCourse() {
        // The iron plate at x 20 stays outside the course; register starts alice's setup, her
        // first step sets the start plate and her second the end plate.
        return run("setblock 0 64 0 STONE_PLATE", "setblock 10 64 0 GOLD_PLATE", "setblock 20 64 0 IRON_PLATE",
                "alice /eptsetup register", "alice step 0 64 0", "alice step 10 64 0", "alice /eptsetup add Run");
    }

    @Test
    public void startCreatesTheConfigThenLoadsItsCourses() throws Exception {
        // A first start with no config writes a config whose only line is courses:.
        assertEquals("courses:\n", Files.readString(config));
        addCourse();
        // stop saves world.txt, so the plates are still there for the restart below.
        run("stop");
        // A blank line is skipped, and a course with a coordinate that is not a number is reported.
        Files.writeString(config, "\n  cut:\n    0\n    6x\n", StandardOpenOption.APPEND);
        out.reset();
        start();
        // The report comes first, yet the course run still loads, as bob's step shows.
        assertTrue(out.toString().startsWith("[EZParkourTimer] Error - Some or all courses were not loaded.\n"));
        assertEquals("[bob] [EZParkourTimer] Timer started!\n", run("bob step 0 64 0"));
    }

    @Test
    public void setupStoresTheCourseLowercased() throws Exception {
        String text = addCourse();
        assertTrue(text, text.contains("[alice] [EPTSetup] Start pressure plate registered successfully."));
        assertTrue(text, text.contains("[alice] [EPTSetup] End pressure plate registered successfully."));
        assertTrue(text, text.endsWith("[alice] [EPTSetup] Course saved successfully.\n"));
        // Each course is its name, then six lines: start x y z, then end x y z, here 0 64 0 and 10
        // 64 0.
        assertEquals("courses:\n  run:\n    0\n    64\n    0\n    10\n    64\n    0\n", Files.readString(config));
    }

    @Test
    public void setupRefusals() throws Exception {
        run("setblock 0 64 0 STONE_PLATE", "setblock 10 64 0 GOLD_PLATE", "setblock 20 64 0 IRON_PLATE",
                "setblock 30 64 0 WOOD_PLATE", "alice /eptsetup register");
        // add before any step in the setup is refused.
        assertEquals("[alice] [EPTSetup] Start and end pressure plate must be set first.\n", run("alice /eptsetup add run"));
        run("alice step 0 64 0");
        assertEquals("[alice] [EPTSetup] Start and end pressure plates cannot be the same.\n", run("alice step 0 64 0"));
        run("alice step 10 64 0");
        // A third plate after both are set is refused.
        assertEquals("[alice] [EPTSetup] Start and end pressure plates already set.\n", run("alice step 20 64 0"));
        // Saves run (0 to 10), then starts a second setup on plates 20 and 30.
        run("alice /eptsetup add run", "alice /eptsetup register", "alice step 20 64 0", "alice step 30 64 0");
        // RUN is refused against the stored run, so names are matched lowercased.
        assertEquals("[alice] [EPTSetup] Course name already exists, please retry.\n", run("alice /eptsetup add RUN"));
        run("alice /eptsetup register", "alice step 10 64 0", "alice step 30 64 0");
        // Plate 10 is run's end plate, so this pair is refused.
        assertEquals("[alice] [EPTSetup] Selected pressure plate/s already in use.\n", run("alice /eptsetup add other"));
        // The refusal ended alice's setup, so her steps are timed again.
        assertEquals("[alice] [EZParkourTimer] Timer started!\n", run("alice step 0 64 0"));
        // Neither refused course reached the config.
        assertEquals("courses:\n  run:\n    0\n    64\n    0\n    10\n    64\n    0\n", Files.readString(config));
        Files.delete(config);
        // A folder in the config file's place makes the save fail.
        Files.createDirectory(config);
        run("alice /eptsetup register", "alice step 20 64 0", "alice step 30 64 0");
        assertEquals("[alice] [EPTSetup] Course could not be saved.\n", run("alice /eptsetup add other"));
        // No reply to bob's step on plate 20 shows the unsaved course is not in use.
        assertEquals("", run("bob step 20 64 0"));
    }

    @Test
    public void startAndEndPlateTimeARun() {
        addCourse();
        assertEquals("[bob] [EZParkourTimer] Timer started!\n", run("bob step 0 64 0"));
        // wait sleeps 50 ms per tick, so 20 ticks take about a second, reported as 1 seconds.
        assertEquals("[bob] [EZParkourTimer] Your time was 1 seconds.\n", run("wait 20", "bob step 10 64 0"));
        // Setup is over, so alice is timed too.
        assertEquals("[alice] [EZParkourTimer] Timer started!\n", run("alice step 0 64 0"));
    }

    @Test
    public void endPlateWithoutAStartedTimer() {
        addCourse();
        assertEquals("[bob] [EZParkourTimer] You haven't started a timer yet.\n", run("bob step 10 64 0"));
        run("bob step 0 64 0", "bob step 10 64 0");
        // Reaching the end plate clears the timer, so a second end step is refused again.
        assertEquals("[bob] [EZParkourTimer] You haven't started a timer yet.\n", run("bob step 10 64 0"));
    }

    @Test
    public void resetEmptiesTheConfigAndUntagsThePlates() throws Exception {
        addCourse();
        // Reset empties the config at once but prints nothing within 9 ticks.
        assertEquals("", run("alice /eptsetup reset", "wait 9"));
        assertEquals("courses:\n", Files.readString(config));
        // The message comes on the tenth tick.
        assertEquals("[alice] [EPTSetup] Config was reset successfully.\n", run("wait 1"));
        // The plates no longer start or end a timer once the course is gone.
        assertEquals("", run("bob step 0 64 0", "bob step 10 64 0"));
    }

    @Test
    public void reloadTagsThePlatesOfStoredCourses() throws Exception {
        addCourse();
        // The saved world has stone where the end plate was; after the restart, placing the plate
        // and reloading brings the course back.
        run("setblock 10 64 0 STONE", "stop");
        start();
        run("setblock 10 64 0 GOLD_PLATE");
        assertEquals("[alice] [EPTSetup] Config file was reloaded successfully.\n", run("alice /eptsetup reload"));
        assertEquals("[bob] [EZParkourTimer] Timer started!\n", run("bob step 0 64 0"));
    }

    @Test
    public void storedCourseWhosePlateIsGoneIsSkipped() throws Exception {
        addCourse();
        run("setblock 0 64 0 STONE", "stop");
        out.reset();
        start();
        // Each start and each reload report the missing start plate.
        assertTrue(out.toString().startsWith("[EZParkourTimer] Error - Stored start/end positions no longer pressure plates.\n"));
        assertEquals("[EZParkourTimer] Error - Stored start/end positions no longer pressure plates.\n"
                + "[alice] [EPTSetup] Config file was reloaded successfully.\n", run("alice /eptsetup reload"));
        // Placing the plate back is not enough: the course comes back only on a reload, so bob's
        // step gets no reply.
        assertEquals("", run("setblock 0 64 0 STONE_PLATE", "bob step 0 64 0"));
    }

    @Test
    public void helpListsTheCommandsAndAnythingElseGivesTheUsage() {
        String help = run("alice /eptsetup help");
        assertTrue(help, help.startsWith("[alice] --- EZParkoutTimer Commands ---\n/eptsetup register to register"));
        assertEquals(help, run("alice /eptsetup ?"));
        // Any argument that is not a subcommand gets the usage line.
        assertEquals("[alice] /eptsetup <register|add <course name>|reset|reload|?|help>\n", run("alice /eptsetup fly"));
    }
}
