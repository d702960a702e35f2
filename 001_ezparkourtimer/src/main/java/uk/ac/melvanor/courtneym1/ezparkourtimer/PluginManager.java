/*
 * Lets a player mark two pressure plates as the start and end of a named parkour course through
 * the /eptsetup command, saves courses to a plain text file, and tags each plate with block
 * metadata whose value is the course name. onEnable creates the PressurePlateRegister listener,
 * routes the command here and builds a Config, which loads the file and tags every listed plate.
 * The static setupPlayer is shared with the listener: while it is set, that player's plate steps
 * fill the listener's start/end selection instead of timing a run. "add" reads that selection,
 * writes it through Config.addCourse and ends setup, while "reset" and "reload" replace the Config
 * object.
 */
package uk.ac.melvanor.courtneym1.ezparkourtimer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This class is where the plugin is launched.
 * Contains the setup, the command handling and the Config class.
 *
 */
public class PluginManager extends JavaPlugin implements CommandExecutor {

    /**
     * Listener instance whose start/end selection is read by "add" and cleared by "register" and
     * "add".
     */
    private PressurePlateRegister pressureplateregister;
    /**
     * Static so the listener can read it through getSetupPlayer; null means no setup is running,
     * and only one player can be in setup at a time.
     */
    private static Player setupPlayer = null;
    /**
     * Cached courses and file access; replaced by a new instance on reload and reset.
     */
    private Config config;

    @Override
    public void onEnable() {
        // Set up pressure plate registration.
        pressureplateregister = new PressurePlateRegister(this);

        // Set up command manager.
        getCommand("eptsetup").setExecutor(this);

        // Set up event handler.
        getServer().getPluginManager().registerEvents(pressureplateregister, this);

        // Set up config file.
        try {
            // Building the Config here loads the saved courses and tags their plates, so timing
            // works right after startup.
            config = new Config(this);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read by PressurePlateRegister on every plate step to choose between recording the setup
     * selection and timing a run.
     */
    static public Player getSetupPlayer() {
        return setupPlayer;
    }

    /**
     * Returns false only when the first argument matches no branch, including "add" without a
     * name, which makes Bukkit show the usage text; a non-player sender or an empty argument list
     * returns true and does nothing.
     */
    @Override
    public boolean onCommand(CommandSender caller, Command cmd, String keyword, String[] args) {
        // The command sender has to be a player.
        if (caller instanceof Player && keyword.equalsIgnoreCase("eptsetup") && args.length > 0) {
            String arg = args[0];
            final Player player = (Player) caller;

            // Running register again, by this or another player, drops any earlier selection and
            // hands setup to the caller.
            if (arg.equalsIgnoreCase("register")) {
                // Start registering the pressure plates for the course creation.
                setupPlayer = player;
                pressureplateregister.reset();
                player.sendMessage(ChatColor.GREEN + "[EPTSetup] Please stand on the first pressure plate.");
            } else if (arg.equalsIgnoreCase("add") && args.length > 1) {
                // Add current pressure plate with given course name to config file.
                PressurePlateRegister.PressurePlateLocation start   = pressureplateregister.getStart();
                // Both stay null until the setup player has stepped on two plates at different
                // positions.
                PressurePlateRegister.PressurePlateLocation end     = pressureplateregister.getEnd();

                if (start != null && end != null) {
                    Block ppStart   = start.getPressurePlate();
                    Block ppEnd     = end.getPressurePlate();

                    // Parkour course is only registered if neither pressure plate is already a part of another course.
                    if (!(ppStart.hasMetadata("start") || ppStart.hasMetadata("end") || ppEnd.hasMetadata("start") || ppEnd.hasMetadata("end"))) {
                        try {
                            // The name is lowercased, so "Tower" and "tower" count as the same
                            // course and the second is refused.
                            if (config.addCourse(args[1].toLowerCase(), start, end)) {
                                player.sendMessage(ChatColor.GREEN + "[EPTSetup] Course saved successfully.");
                                // Clearing the selection and the setup player here means later
                                // steps on these plates time runs instead of being recorded.
                                pressureplateregister.reset();
                                setupPlayer = null;
                            } else {
                                player.sendMessage(ChatColor.RED + "[EPTSetup] Course name already exists, please retry.");
                            }
                        } catch (FileNotFoundException e) {
                            player.sendMessage(ChatColor.RED + "[EPTSetup] Course could not be saved.");
                        }
                    } else {
                        // A rejected selection also ends setup, so the player has to run register
                        // again.
                        pressureplateregister.reset();
                        setupPlayer = null;
                        player.sendMessage(ChatColor.RED + "[EPTSetup] Selected pressure plate/s already in use.");
                    }
                } else {
                    player.sendMessage(ChatColor.RED + "[EPTSetup] Start and end pressure plate must be set first.");
                }
            } else if (arg.equalsIgnoreCase("reset")) {
                // Completely reset data stored in the config file.
                if (config.reset()) {
                    // Inside the anonymous Runnable, "this" would be the Runnable, so the plugin
                    // is captured here for the Config constructor.
                    final PluginManager plugin = this;
                    // The new Config is built 10 server ticks later from the file that reset has
                    // just cut down to its header, so it starts with no courses; the success
                    // message is sent only once that rebuild works.
                    getServer().getScheduler().runTaskLater(this, new Runnable() {
                        @Override
                        public void run() {
                            try {
                                config = new Config(plugin);
                                player.sendMessage(ChatColor.GREEN + "[EPTSetup] Config was reset successfully.");
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 10);
                } else {
                    player.sendMessage(ChatColor.RED + "[EPTSetup] Config could not be reset.");
                }
            } else if (arg.equalsIgnoreCase("reload")) {
                // Reload the config file from disk.
                try {
                    // A new Config rereads the file and retags every listed plate, replacing any
                    // earlier tag on those blocks.
                    config = new Config(this);
                    player.sendMessage(ChatColor.GREEN + "[EPTSetup] Config file was reloaded successfully.");
                } catch (FileNotFoundException e) {
                    player.sendMessage(ChatColor.RED + "[EPTSetup] Config file could not be reloaded.");
                    e.printStackTrace();
                }
            } else if (arg.equalsIgnoreCase("?") || arg.equalsIgnoreCase("help")) {
                // List of all available EZParkourTimer commands.
                player.sendMessage(
                        ChatColor.YELLOW + "--- EZParkoutTimer Commands ---\n" + ChatColor.BLUE +
                        "/eptsetup register"+ ChatColor.YELLOW + " to register start and end pressure plates.\n" + ChatColor.BLUE +
                        "/eptsetup add <course name>" + ChatColor.YELLOW + " to create and store a new timer.\n" + ChatColor.BLUE +
                        "/eptsetup reset" + ChatColor.YELLOW + " to reset and delete all stored parkour timers.\n" + ChatColor.BLUE +
                        "/eptsetup reload" + ChatColor.YELLOW + " to force load the config file\n" + ChatColor.BLUE +
                        "/eptsetup ?/help" + ChatColor.YELLOW + " to list all EZParkourTimer commands.\n" +
                        "--- --- --- --- --- --- --- ---"
                );
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Caches all stored courses from the config file.
     * Sets up functionality for new courses.
     *
     */
    class Config extends HashMap<String, ArrayList<Block>> {

        /**
         * Opened again for each write and closed right after it.
         */
        private PrintWriter out;

        /**
         * A relative path, resolved against the server's working directory.
         */
        private final File f = new File("plugins/EZParkourTimer/config.yml");
        private final PluginManager plugin;

        /**
         * mkdir's result is not checked, so an existing folder is fine; an existing file is
         * loaded, otherwise a file holding only the header is created.
         */
        protected Config(PluginManager plugin) throws FileNotFoundException {
            this.plugin = plugin;
            new File("plugins/EZParkourTimer").mkdir();

            if (f.exists() && !f.isDirectory()) {
                try {
                    // A null player sends any load error to the server console.
                    load(null);
                } catch (IOException e) { e.printStackTrace(); }
            } else {
                // Writes only the "courses:" header, which load skips as its first line.
                out = getPrintWriter(f).append("courses:\n");
                out.close();
            }
        }

        /**
         * Used with a FileOutputStream opened in append mode, so earlier courses are kept.
         */
        private PrintWriter getPrintWriter(FileOutputStream f) throws FileNotFoundException {
            return new PrintWriter(f);
        }

        /**
         * Opening a File this way truncates it, which reset depends on to wipe all courses.
         */
        private PrintWriter getPrintWriter(File f) throws FileNotFoundException {
            return new PrintWriter(f);
        }

        /**
         * Expects a header line, then for each course a line "  name:" followed by six lines "
         * n" holding start x, y, z and end x, y, z, the layout addCourse writes.
         */
        private void load(Player player) throws IOException {
            if (f.exists() && !f.isDirectory()) {
                BufferedReader in = new BufferedReader(new FileReader(f));

                String line;
                // Discards the "courses:" header.
                in.readLine();

                Boolean error = false;
                String error_message = "Stored start/end positions no longer pressure plates.";

                // Coordinates are stored without a world, so every course is resolved in the first
                // world the server lists.
                World world = plugin.getServer().getWorlds().get(0);
                try {
                    while ((line = in.readLine()) != null) {
                        // Blank lines, such as a trailing one left by a hand edit, hold no course.
                        if (line.trim().isEmpty()) {
                            continue;
                        }
                        // Strips the two-space indent and the trailing colon, e.g. "  tower:"
                        // becomes "tower".
                        String courseName = line.substring(2,line.length()-1);
                        // Each coordinate line has a four-space indent, so substring(4) leaves
                        // only the number; a missing or malformed line throws, caught below.
                        int startX  = Integer.parseInt(in.readLine().substring(4));
                        int startY  = Integer.parseInt(in.readLine().substring(4));
                        int startZ  = Integer.parseInt(in.readLine().substring(4));
                        int endX    = Integer.parseInt(in.readLine().substring(4));
                        int endY    = Integer.parseInt(in.readLine().substring(4));
                        int endZ    = Integer.parseInt(in.readLine().substring(4));

                        // getBlock gives the block now at that position, whatever its type.
                        Block start = new Location(world, startX, startY, startZ).getBlock();
                        Block end   = new Location(world, endX, endY, endZ).getBlock();

                        Material materialS    = start.getType();
                        Material materialE    = end.getType();
                        // If either block is no longer one of the four plate types, that course is
                        // neither cached nor tagged; its six coordinate lines were already read,
                        // so the loop continues cleanly with the next course.
                        if ((! (materialS.equals(Material.GOLD_PLATE) || materialS.equals(Material.IRON_PLATE) || materialS.equals(Material.STONE_PLATE) || materialS.equals(Material.WOOD_PLATE)))
                                || (! (materialE.equals(Material.GOLD_PLATE) || materialE.equals(Material.IRON_PLATE) || materialE.equals(Material.STONE_PLATE) || materialE.equals(Material.WOOD_PLATE)))) {
                            // Reporting is deferred until all lines are read, so one bad course
                            // does not stop the rest.
                            error = true;
                            continue;
                        }

                        // The list holds end then start here, while addCourse stores start then
                        // end, so code reading the list cannot rely on its order.
                        put(courseName, new ArrayList<Block>(Arrays.asList(end, start)));

                        // Any earlier start or end tag from this plugin is removed first, so the
                        // block ends up with only this course's start tag.
                        if (start.hasMetadata("start")) {
                            start.removeMetadata("start", plugin);
                        } else if (start.hasMetadata("end")) {
                            start.removeMetadata("end", plugin);
                        }
                        // The tag's value is the course name; the listener uses it as the player
                        // metadata key that holds the run's start time.
                        start.setMetadata("start", new FixedMetadataValue(plugin, courseName));

                        if (end.hasMetadata("start")) {
                            end.removeMetadata("start", plugin);
                        } else if (end.hasMetadata("end")) {
                            end.removeMetadata("end", plugin);
                        }
                        // Same as for the start plate, but the block is tagged "end" with the
                        // course name.
                        end.setMetadata("end", new FixedMetadataValue(plugin, courseName));
                    }
                } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) {
                    // A course cut short or with a coordinate that is not a number ends the
                    // loading; the courses read before it stay loaded.
                    error = true;
                    // Replaces the plate message, since this failure stops the loop early.
                    error_message = "Some or all courses were not loaded.";
                } finally {
                    in.close();
                }

                // With no errors, only a player caller gets a success message; a null caller at
                // startup logs nothing.
                if (error) {
                    if (player == null) {
                        plugin.getServer().getConsoleSender().sendMessage("[EZParkourTimer] Error - " + error_message);
                    } else {
                        player.sendMessage(ChatColor.RED + "[EPTSetup] " + error_message);
                    }
                } else if (player != null) {
                    player.sendMessage(ChatColor.GREEN + "[EPTSetup] Config file was loaded successfully.");
                }
            }
        }

        /**
         * Adds a parkour course with a pressure plate each for start and end to the config.
         *
         * @param course - the name of the course handed over via command.
         * @param start - PressurePlateLocation object for the pressure plate registered as start position.
         * @param end - PressurePlateLocation object for the pressure plate registered as end position.
         *
         * @return false if given course name already exists, true otherwise
         * @throws FileNotFoundException if the config file cannot be written; the course is then
         * neither cached nor tagged.
         */
        protected Boolean addCourse(String course, PressurePlateRegister.PressurePlateLocation start, PressurePlateRegister.PressurePlateLocation end) throws FileNotFoundException {
            // Duplicates are checked against the cache only; a null value means the name is free.
            if (get(course) == null) {
                try {
                    if (f.exists() && !f.isDirectory()) {
                        // Appending keeps earlier courses; if the file has gone missing, a new one
                        // is started with the header so load can read it.
                        out = getPrintWriter(new FileOutputStream(f, true));
                    } else {
                        out = getPrintWriter(f).append("courses:\n");
                    }

                } catch (FileNotFoundException e) { e.printStackTrace(); throw e; }

                Block pressureplateStart    = start.getPressurePlate();
                Block pressureplateEnd      = end.getPressurePlate();
                // Two-space name line and four-space coordinate lines, matching the substring
                // offsets in load.
                out.println("  " + course + ":");
                out.println("    " + pressureplateStart.getX());
                out.println("    " + pressureplateStart.getY());
                out.println("    " + pressureplateStart.getZ());
                out.println("    " + pressureplateEnd.getX());
                out.println("    " + pressureplateEnd.getY());
                out.println("    " + pressureplateEnd.getZ());
                // Closing flushes the text to disk before the course is cached.
                out.close();

                // The course is usable at once, without waiting for a reload.
                put(course, new ArrayList<Block>(Arrays.asList(pressureplateStart, pressureplateEnd)));

                if (pressureplateStart.hasMetadata("start")) {
                    pressureplateStart.removeMetadata("start", plugin);
                } else if (pressureplateStart.hasMetadata("end")) {
                    pressureplateStart.removeMetadata("end", plugin);
                }
                // Stepping on this plate now records a start time under the course name.
                pressureplateStart.setMetadata("start", new FixedMetadataValue(plugin, course));

                if (pressureplateEnd.hasMetadata("start")) {
                    pressureplateEnd.removeMetadata("start", plugin);
                } else if (pressureplateEnd.hasMetadata("end")) {
                    pressureplateEnd.removeMetadata("end", plugin);
                }
                // Stepping on this plate now reports the time since that course's start.
                pressureplateEnd.setMetadata("end", new FixedMetadataValue(plugin, course));

                return true;
            } else {
                return false;
            }
        }

        /**
         * Removes all configurations from the config file.
         *
         * @return false on exception, true otherwise.
         */
        protected Boolean reset() {
            // Truncates the file to the header; the map entries stay until onCommand replaces the
            // whole Config.
            try {
                out = getPrintWriter(f).append("courses:\n");
                out.close();

                Iterator<Block> it;
                for (ArrayList<Block> ppList : this.values()) {
                    it = ppList.iterator();
                    while (it.hasNext()) {
                        Block pp = it.next();
                        // Each cached plate has one tag, so it drops "start" when present and
                        // "end" otherwise, leaving the blocks untagged and no longer timing runs.
                        if (pp.hasMetadata("start")) {
                            pp.removeMetadata("start", plugin);
                        } else {
                            pp.removeMetadata("end", plugin);
                        }
                    }
                }

                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The file was not rewritten and no tags were removed, so the courses keep
                // working.
                return false;
            }
        }

    }

}
